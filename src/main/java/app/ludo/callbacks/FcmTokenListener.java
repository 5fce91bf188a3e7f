package app.ludo.callbacks;

import com.bumptech.glide.i_2;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.MainActivity;

import androidx.lifecycle.MutableLiveData;

import api.ApiCallback;
import app.ludo.util.AppUtils;
import completion.TaskListener;
import ludo.util.LudoUtils;
import tasks.OnCompleteListener;
import tasks.Task;
import viewmodel2.AmountViewModel;

/**
 * Uploads the FCM token once the token task completes. A failed task does nothing, so
 * "isFcmUpdated" stays unset.
 */
public final class FcmTokenListener implements TaskListener, OnCompleteListener {

    public final MainActivity activity;

    public FcmTokenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = MainActivity.REQUEST_CODE_NOTIFICATIONS;
        MainActivity mainActivity = this.activity;
        LudoUtils.requireNonNullParam("this$0", mainActivity);
        LudoUtils.requireNonNullParam("task", task);
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            AmountViewModel amountViewModel = mainActivity.commonViewModel;
            // commonViewModel must be initialised before the task completes, or this throws.
            if (amountViewModel == null) {
                LudoUtils.throwUninitialized("commonViewModel");
                throw null;
            }
            i_2 apiRepository = amountViewModel.repository;
            apiRepository.getClass();
            AppUtils.getInstance().getClass();
            AppUtils.showProgress(mainActivity);
            MutableLiveData mutableLiveData = new MutableLiveData();
            ((ApiInterface) apiRepository.b).uploadFcmToken(i_2.l, i_2.m, str).enqueue(new ApiCallback(apiRepository, mutableLiveData, 23));
            // The flag is set as soon as the request is queued, not when the server answers, so a
            // failed upload still counts as done.
            AppUtils.getInstance().getClass();
            AppUtils.putBoolPref("isFcmUpdated", true);
        }
    }
}
