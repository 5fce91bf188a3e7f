// Stand-in (stubs/): Kotlin's Pair under the name the shrinker gave it.
package tuples;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
