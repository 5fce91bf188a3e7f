package tasklisteners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.home.ReferFragment;
import app.ludo.util.AppUtils;

/**
 * Success listener of a task; kind 6 is the referral short link of ReferFragment: the link is
 * appended to the share text and the progress shown for it is dismissed.
 */
public final class IndexedTaskListener implements OnSuccessListener {
    public final int kind;
    public final Object owner;

    public IndexedTaskListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 6: {
                ReferFragment fragment = (ReferFragment) owner;
                AppUtils.dismissProgress();
                fragment.shareText = fragment.shareText + ((ShortDynamicLink) result).getShortLink();
                return;
            }
            default:
        }
    }
}
