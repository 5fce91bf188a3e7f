// Stand-in (stubs/): RxJava's Disposable under the name the shrinker gave it.
package core.disposables;

public interface Disposable {
    void dispose();
}
