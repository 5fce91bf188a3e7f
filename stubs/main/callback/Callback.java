// Stand-in (stubs/): a no-argument callback.
package callback;

public interface Callback {
    void invoke();
}
