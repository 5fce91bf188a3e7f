package androidx.activity;

import app.progress.DelayedClickListener;

/**
 * Runs one of several small delayed actions, picked by kind, on the object held in target.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                // Lets the view take clicks again once the debounce delay is over.
                ((DelayedClickListener) target).view.setClickable(true);
                return;
            case 23:
                // Lets the winning screen's play-again button take clicks again.
                ((android.view.View) target).setEnabled(true);
                return;
            default:
                return;
        }
    }
}
