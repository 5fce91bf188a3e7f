// Stand-in (stubs/): MutableLiveData under the shrinker's name, with its renamed members handed on to the real ones.
package androidx.lifecycle;

public class z_2<T> extends MutableLiveData<T> {
    /** postValue: delivered on the main thread. */
    public void g(T value) {
        postValue(value);
    }

    /** setValue. */
    public void j(T value) {
        setValue(value);
    }

    /** getValue. */
    public T d() {
        return getValue();
    }

    /** observe. */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
