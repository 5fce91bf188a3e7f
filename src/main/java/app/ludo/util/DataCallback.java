/*
 * Callback taking one untyped value; implementations cast it to the type they expect.
 */
package app.ludo.util;

public interface DataCallback {
    void accept(Object o);
}
