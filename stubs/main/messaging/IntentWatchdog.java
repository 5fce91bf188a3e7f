// Stand-in (stubs/): Firebase Messaging's bind request (an intent and the future its sender waits on).
package messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class IntentWatchdog {
    public final Intent intent;
    /** Completed once the intent is handled, or released when it took too long. */
    public final CompletableFuture<Void> completer = new CompletableFuture<>();

    public IntentWatchdog(Intent intent) {
        this.intent = intent;
    }
}
