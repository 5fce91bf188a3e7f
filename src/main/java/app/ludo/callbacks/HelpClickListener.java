/*
 * Handles the three kinds of click on the help screen: kind 0 closes the activity, kind 1 starts
 * picking an image, and any other kind validates the email and issue text and sends them, with the
 * activity's image path and topic, as a help request. The request goes through the view model's
 * repository with an ApiCallback that posts into a new live data object, and the activity observes
 * that object through a CallbackDispatcher.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.os.Build;
import android.util.Patterns;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.z_2;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.ActivityHelp;

import api.ApiCallback;
import app.callbacks.CallbackDispatcher;
import app.ludo.util.AppUtils;
import common.ToastUtils;
import compat.Defaults;
import contract.PickImageContract;
import viewmodel2.AmountViewModel;

public final class HelpClickListener implements View.OnClickListener {
    /**
     * Set when the listener is built and picks the branch in onClick; any value other than 0 or 1
     * means submit.
     */
    public final int kind;
    public final ActivityHelp activity;

    public HelpClickListener(ActivityHelp helpActivity, int kind) {
        this.kind = kind;
        this.activity = helpActivity;
    }

    @Override
    public final void onClick(View v) {
        ActivityHelp activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                // From API 32 the picker starts through the activity's launcher with an
                // images-only request, and no storage permission is checked on that path.
                if (Build.VERSION.SDK_INT >= 32) {
                    ActivityResultLauncher launcher = activity.imagePickerLauncher;
                    PickImageContract imageOnly = PickImageContract.INSTANCE;
                    androidx.activity.result.j_2 request = new androidx.activity.result.j_2();
                    request.a = imageOnly;
                    launcher.launch(request);
                } else {
                    int permission = Defaults.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    int requestCode = activity.requestCode;
                    // A nonzero result means the read permission is missing, so it is requested
                    // under the same request code the picker would use; the picker itself is not
                    // started in this branch.
                    if (permission != 0) {
                        Defaults.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
                    } else {
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setType("image/*");
                        activity.startActivityForResult(intent, requestCode, null);
                    }
                }
                break;
            }
            default: {
                // The email is checked before the details, so a bad email shows only the email
                // toast even when the details are empty too.
                if (Patterns.EMAIL_ADDRESS.matcher(activity.getBinding().editText2.getText().toString()).matches()) {
                    activity.getBinding().editText2.getText().toString();
                    if (activity.getBinding().editText.getText().toString().length() == 0) {
                        ToastUtils.show(activity, "Please enter some details about the issue.");
                    } else {
                        AmountViewModel viewModel = activity.viewModel;
                        String email = activity.getBinding().editText2.getText().toString();
                        String details = activity.getBinding().editText.getText().toString();
                        String attachment = activity.imagePath;
                        String attachmentName = activity.topic;
                        com.bumptech.glide.i_2 repository = viewModel.repository;
                        AppUtils.getInstance();
                        AppUtils.showProgress(activity);
                        z_2 liveData = new z_2();
                        ((ApiInterface) repository.b)
                                .submitHelpRequest(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m, email, details,
                                        attachment, "", attachmentName)
                                .enqueue(new ApiCallback(repository, liveData, 19));
                        liveData.observe(activity, new CallbackDispatcher(4, activity));
                    }
                } else {
                    ToastUtils.show(activity, "Please enter valid Email Id.");
                }
                break;
            }
        }
    }
}
