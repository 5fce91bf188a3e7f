/*
 * Finishes the stored KYC activity when run. All three mode branches read the same static field
 * and call finish, so the mode does not change the outcome. CaptchaObserver posts it with mode 1
 * to close the activity 2000 ms after an error toast.
 */
package app.ludo.callbacks;

import com.w2p.ludo.activity.AcitivtyKyc;

public final class FinishActivityRunnable implements Runnable {
    public final int mode;
    public final AcitivtyKyc activity;

    public FinishActivityRunnable(AcitivtyKyc activity2, int i) {
        this.mode = i;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    int i = AcitivtyKyc.$stable;
                    this.activity.finish();
                    return;
                }
            case 1:
                {
                    int i = AcitivtyKyc.$stable;
                    this.activity.finish();
                    return;
                }
            default:
                {
                    int i = AcitivtyKyc.$stable;
                    this.activity.finish();
                    return;
                }
        }
    }
}
