// Stand-in (stubs/): Kotlin's Pair under a second name; tuples.Pair holds it.
package tuples;

public class KeyValue extends Pair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
