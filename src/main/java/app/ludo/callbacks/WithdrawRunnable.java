package app.ludo.callbacks;

import android.view.View;

import com.w2p.ludo.activity.ActivityWithdraw;

/**
 * Kinds 0 and 1 only post a kind 2 or kind 3 task. Kind 2 hides the bank and instant KYC marks,
 * and any other kind shows them.
 */
public final class WithdrawRunnable implements Runnable {
    public final int kind;
    public final ActivityWithdraw withdrawActivity;

    public WithdrawRunnable(ActivityWithdraw activity, int kind) {
        this.kind = kind;
        this.withdrawActivity = activity;
    }

    @Override
    public final void run() {
        ActivityWithdraw activity = this.withdrawActivity;
        switch (this.kind) {
            case 0: {
                // Hide the views on the next pass of the root view
                androidx.databinding.ViewDataBinding binding = activity.getBinding();
                WithdrawRunnable hideTask = new WithdrawRunnable(activity, 2);
                // post() queues the task on the UI thread behind messages already waiting, so it
                // can be called from any thread.
                binding.getRoot().post(hideTask);
                break;
            }
            case 1: {
                // Show the views on the next pass of the root view
                androidx.databinding.ViewDataBinding binding = activity.getBinding();
                WithdrawRunnable showTask = new WithdrawRunnable(activity, 3);
                binding.getRoot().post(showTask);
                break;
            }
            case 2: {
                activity.getBinding().bankKyc.setVisibility(View.GONE);
                activity.getBinding().instantKyc.setVisibility(View.GONE);
                break;
            }
            // Every kind other than 0 to 2 lands here and makes both views visible.
            default: {
                activity.getBinding().bankKyc.setVisibility(View.VISIBLE);
                activity.getBinding().instantKyc.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
