// Stand-in (stubs/): a library's shared no-argument helper instance; jobKey is the key a coroutine context keeps its
// Job under.
package shared;

public class SharedHelper {
    public static final Object jobKey = new Object();
}
