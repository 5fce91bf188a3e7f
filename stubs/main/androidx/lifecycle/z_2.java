// Stand-in (stubs/): MutableLiveData under the shrinker's name, with its renamed members handed on to the real ones.
package androidx.lifecycle;

public class z_2<T> extends MutableLiveData<T> {
    /** postValue: delivered on the main thread. */
    public void g(T value) {
        postValue(value);
    }
}
