package taskhandlers;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import app.ludo.util.AppUtils;

/**
 * Failure listener of a task; kind 8 is the referral short link of ReferFragment: the progress is
 * dismissed and the share text stays without a link.
 */
public final class IndexedTaskHandler implements OnFailureListener {
    public final int kind;
    public final Object owner;

    public IndexedTaskHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 8:
                AppUtils.dismissProgress();
                Log.e("ReferFragment", "short link failed", e);
                return;
            default:
        }
    }
}
