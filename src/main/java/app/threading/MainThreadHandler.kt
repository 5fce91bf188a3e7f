/*
 * Keeps one process-wide handler on the main looper, built by createHandler so that its messages
 * are asynchronous and not held back by synchronization barriers.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    /**
     * runCatching leaves handler null instead of failing object initialization if handler creation
     * throws.
     */
    private val handler = runCatching {
        LooperHandler(createHandler(Looper.getMainLooper()))
    }
        .getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper): Handler {
        return when {
            Build.VERSION.SDK_INT >= 28 -> {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            else -> {
                try {
                    // Below API 28, the (Looper, Callback, boolean) constructor is reached through
                    // reflection, with the async flag set to true.
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java, kotlin.Boolean::class.java
                        )
                        .newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper) // Best effort
                }
            }
        }
    }
}
