/*
 * Handles four buttons on the Aadhaar KYC screen, picked by kind: 0 picks an image from the
 * gallery, 1 takes a camera photo, 2 closes the screen, and any other kind validates the form and
 * submits it. The image paths depend on the activity's pickImageLauncher, storageRequestCode and
 * cameraRequestCode being set before a click. Submission reads the name, the three Aadhaar parts
 * and imagePath. It shows a progress indicator and enqueues the upload through the repository's
 * ApiInterface. The reply is then handled by ErrorAlertCallback and CallbackDispatcher.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.z_2;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.AcitivityKycAdhhar;

import api.ErrorAlertCallback;
import common.ToastUtils;
import compat.Defaults;
import app.callbacks.CallbackDispatcher;
import app.ludo.util.AppUtils;
import ludo.util.LudoUtils;
import viewmodel.AmountViewModel;

public final class KycClickListener implements View.OnClickListener {
    public final int kind;
    public final AcitivityKycAdhhar activity;

    public KycClickListener(AcitivityKycAdhhar activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int initial = AcitivityKycAdhhar.initialValue;
        int valid = 0;
        AcitivityKycAdhhar activity = this.activity;
        switch (this.kind) {
            case 0:
                LudoUtils.requireNonNullParam("this$0", activity);
                // The system photo picker is used from API 32 on, the storage permission path before that
                boolean usePhotoPicker = Build.VERSION.SDK_INT >= 32;
                if (usePhotoPicker) {
                    ActivityResultLauncher launcher = activity.pickImageLauncher;
                    // On API 32 and above the launcher must already be registered, or this throws
                    // before anything is launched.
                    LudoUtils.requireNonNull(launcher);
                    ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                    launcher.launch(request);
                    return;
                }
                // checkSelfPermission returns 0 only when the permission is granted. Otherwise the
                // permission is requested under storageRequestCode, and this click ends without
                // opening the picker.
                if (Defaults.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    Defaults.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity.storageRequestCode);
                    return;
                }
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // The picked image returns under storageRequestCode, the same code used for the
                // permission request.
                activity.startActivityForResult(intent, activity.storageRequestCode, null);
                return;
            case 1:
                LudoUtils.requireNonNullParam("this$0", activity);
                // As with storage, a missing camera permission is requested under
                // cameraRequestCode, and the click stops there.
                if (Defaults.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                    Defaults.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, activity.cameraRequestCode);
                    return;
                } else {
                    // The capture result comes back under cameraRequestCode, shared with the
                    // permission request.
                    activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), activity.cameraRequestCode);
                    return;
                }
            case 2:
                LudoUtils.requireNonNullParam("this$0", activity);
                activity.finish();
                return;
            default:
                LudoUtils.requireNonNullParam("this$0", activity);
                int status = activity.kycStatus;
                // Submission runs only for kycStatus 0, 3 or 4; for any other status the click
                // does nothing.
                if (status == 0 || status == 3 || status == 4) {
                    // Checks run top to bottom. The first failure shows its toast and focuses the
                    // field, leaving valid at 0 so nothing is sent.
                    if (activity.getBinding().nameAdhaarText.getText().toString().length() == 0) {
                        ToastUtils.showToast(activity, "Please enter name as per Aadhar card");
                        activity.getBinding().nameAdhaarText.requestFocus();
                    } else if (activity.getBinding().adhaarNumber1.getText().toString().length() == 0 || activity.getBinding().adhaarNumber1.getText().length() < 4) {
                        ToastUtils.showToast(activity, "Please enter Aadhar number");
                        activity.getBinding().adhaarNumber1.requestFocus();
                    } else if (activity.getBinding().adhaarNumber2.getText().toString().length() == 0 || activity.getBinding().adhaarNumber2.getText().length() < 4) {
                        ToastUtils.showToast(activity, "Please enter a valid Aadhar number");
                        activity.getBinding().adhaarNumber2.requestFocus();
                    } else if (activity.getBinding().adhaarNumber3.getText().toString().length() == 0 || activity.getBinding().adhaarNumber3.getText().length() < 4) {
                        ToastUtils.showToast(activity, "Please enter a valid Aadhar number");
                        activity.getBinding().adhaarNumber3.requestFocus();
                    } else {
                        // The parts are joined as typed, e.g. "1234" + "5678" + "9012" gives
                        // "123456789012". The whole string must then match the activity's
                        // aadhaarValidator pattern.
                        String condition = "" + activity.getBinding().adhaarNumber1.getText() + activity.getBinding().adhaarNumber2.getText() + activity.getBinding().adhaarNumber3.getText();
                        LudoUtils.requireNonNullParam("str", condition);
                        if ((condition.length() == 0) || !activity.aadhaarValidator.matcher(condition).matches()) {
                            activity.getBinding().adhaarNumber1.requestFocus();
                            ToastUtils.showToast(activity, "Please enter a valid Aadhar number");
                        } else if (activity.imagePath.length() == 0) {
                            ToastUtils.showToast(activity, "Please upload Aadhar image");
                        } else {
                            valid = 1;
                        }
                    }
                    if (valid != 0) {
                        // The number is rebuilt from the fields because the earlier joined string
                        // is scoped to the validation branch.
                        String aadharNumber = "" + activity.getBinding().adhaarNumber1.getText() + activity.getBinding().adhaarNumber2.getText() + activity.getBinding().adhaarNumber3.getText();
                        String name = activity.getBinding().nameAdhaarText.getText().toString();
                        AmountViewModel viewModel = activity.amountViewModel;
                        LudoUtils.requireNonNull(viewModel);
                        String document = activity.imagePath;
                        com.bumptech.glide.i_2 repository = viewModel.repository;
                        repository.getClass();
                        AppUtils.getInstance().getClass();
                        // The progress indicator is shown before the request is enqueued.
                        AppUtils.showProgress(activity);
                        z_2 liveData = new z_2();
                        ApiInterface apiInterface = (ApiInterface) repository.b;
                        // The same liveData instance goes to ErrorAlertCallback here and is
                        // observed on the next line, linking the upload reply to
                        // CallbackDispatcher.
                        apiInterface.sendKycAdharDetails(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m, 1, aadharNumber, name, document).enqueue(new ErrorAlertCallback(repository, liveData, activity, 1));
                        liveData.observe(activity, new CallbackDispatcher(1, activity));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
