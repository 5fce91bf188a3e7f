/*
 * Runs an action on a BaseActivity picked by kind. Kind 0 calls onRetry. Kinds 1, 2 and 3, posted
 * by NetworkStateCallback for unavailable, losing and lost, only check that the owner is non-null;
 * any value above 3 is treated like 3.
 */
package app.ludo.callbacks;

import ludo.util.LudoUtils;

public final class OwnerRunnable implements Runnable {
    public final int kind;
    public final BaseActivity owner;

    public OwnerRunnable(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BaseActivity baseActivity = this.owner;
        switch (kind) {
            case 0:
                LudoUtils.requireNonNullParam("this$0", baseActivity);
                // onRetry runs on whatever thread runs this runnable; it reaches the main thread
                // only when posted through runOnUiThread.
                baseActivity.onRetry();
                return;
            case 1: {
                int initial = NetworkStateCallback.initialValue;
                LudoUtils.requireNonNullParam("this$0", baseActivity);
                return;
            }
            case 2: {
                int initial = NetworkStateCallback.initialValue;
                LudoUtils.requireNonNullParam("this$0", baseActivity);
                return;
            }
            default: {
                int initial = NetworkStateCallback.initialValue;
                LudoUtils.requireNonNullParam("this$0", baseActivity);
                return;
            }
        }
    }
}
