// Stand-in (stubs/): the lifecycle Observer under the shrinker's name; a(Object) is onChanged.
package androidx.lifecycle;

public interface a0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
