/*
 * Serves MainActivity in two roles: it handles bottom-navigation selections, and it receives a
 * task whose String result is uploaded as the FCM token. On success the token goes to
 * uploadFcmToken while progress is shown. The isFcmUpdated preference is set to true right after
 * enqueuing, before any reply arrives. A failed task does nothing.
 */
package app.ludo.callbacks;

import android.view.MenuItem;

import com.bumptech.glide.i_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.w2p.ludo.R;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.MainActivity;

import androidx.lifecycle.z_2;

import api.ApiCallback;
import app.ludo.util.AppUtils;
import completion.TaskListener;
import ludo.util.LudoUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import viewmodel2.AmountViewModel;

public final class FcmTokenListener implements TaskListener, OnCompleteListener, BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public FcmTokenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Bottom navigation of MainActivity: item1 opens the spin (the item stays unselected), item2 to
     * item5 show pages 0 to 3.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item1) {
            this.activity.showSpinDialog();
            return false;
        }
        // Any id other than item2, item3 or item4 maps to page 3, not just item5.
        int page = id == R.id.item2 ? 0 : id == R.id.item3 ? 1 : id == R.id.item4 ? 2 : 3;
        this.activity.getBinding().viewPager.setCurrentItem(page);
        return true;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task task) {
        int i = MainActivity.REQUEST_CODE_NOTIFICATIONS;
        MainActivity mainActivity = this.activity;
        LudoUtils.requireNonNullParam("this$0", mainActivity);
        LudoUtils.requireNonNullParam("task", task);
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            AmountViewModel amountViewModel = mainActivity.commonViewModel;
            if (amountViewModel == null) {
                // commonViewModel must already be set when the token task completes, or this path
                // throws.
                LudoUtils.throwUninitialized("commonViewModel");
                throw null;
            }
            i_2 apiRepository = amountViewModel.repository;
            apiRepository.getClass();
            AppUtils.getInstance().getClass();
            AppUtils.showProgress(mainActivity);
            // This z_2 is never observed here, so the upload's reply is not read by this listener.
            z_2 mutableLiveData = new z_2();
            ((ApiInterface) apiRepository.b).uploadFcmToken(i_2.l, i_2.m, str).enqueue(new ApiCallback(apiRepository, mutableLiveData, 23));
            AppUtils.getInstance().getClass();
            // The flag is set right after enqueue, so it is recorded even if the upload later
            // fails.
            AppUtils.putBoolPref("isFcmUpdated", true);
        }
    }
}
