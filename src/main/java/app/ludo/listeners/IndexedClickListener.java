package app.ludo.listeners;

import android.view.View;

import androidx.lifecycle.z_2;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.MainActivity;

import api.ApiCallback;
import app.home.ReferFragment;
import app.home.ReferTabsFragment;
import app.home.ReferralInfoObserver;

/**
 * Click handler for the referral pages; kind picks the branch and fixes the target type: 6 is the
 * ReferTabsFragment back arrow (returns to the menu page), 7 is the ReferFragment info icon (loads
 * the referral reward lists and shows them in a sheet).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                ReferTabsFragment fragment = (ReferTabsFragment) target;
                // The back arrow shows only when the page was opened from the menu (page 3).
                ((MainActivity) fragment.j()).getBinding().viewPager.setCurrentItem(3);
                return;
            }
            default: {
                ReferFragment fragment = (ReferFragment) target;
                com.bumptech.glide.i_2 repository = fragment.viewModel.repository;
                // Callback type 0 delivers a ReferalInfoResponse.
                z_2 liveData = new z_2();
                ((ApiInterface) repository.b).getReferalInfo(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m)
                        .enqueue(new ApiCallback(repository, liveData, 0));
                liveData.e(fragment.j(), new ReferralInfoObserver(fragment));
                return;
            }
        }
    }
}
