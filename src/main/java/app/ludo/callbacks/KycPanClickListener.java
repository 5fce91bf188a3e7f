/*
 * Handles clicks on the PAN KYC screen by kind: 0 closes the activity, 1 opens a date picker whose
 * choice KycPanDateListener writes back, 2 validates and submits the PAN details, 3 picks an image
 * from storage, and any other kind opens the camera. Submission reads the fields from the
 * activity's binding and the encoded image from the activity. It sends them through the view
 * model's repository with an ErrorAlertCallback that posts into a new live data object, which the
 * activity observes through a CallbackDispatcher.
 */
package app.ludo.callbacks;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.z_2;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.ActivityKycPan;

import api.ErrorAlertCallback;
import app.callbacks.CallbackDispatcher;
import app.ludo.util.AppUtils;
import common.ToastUtils;
import compat.Defaults;
import contract.PickImageContract;
import java.util.Calendar;
import viewmodel2.AmountViewModel;

public final class KycPanClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityKycPan activity;

    public KycPanClickListener(ActivityKycPan kycPanActivity, int kind) {
        this.kind = kind;
        this.activity = kycPanActivity;
    }

    @Override
    public final void onClick(View v) {
        ActivityKycPan activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                // The picker opens on today's date; Calendar.MONTH counts from 0, which is what
                // DatePickerDialog expects.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(activity, new KycPanDateListener(activity), year, month, day).show();
                break;
            }
            case 2: {
                int status = activity.getPanVerified();
                // Details can only be submitted in these KYC states
                if (status == 0 || status == 3 || status == 4) {
                    // Checks run in a fixed order (name, PAN number, image, date of birth), and
                    // only the first failure is toasted; a filled name with an empty PAN number
                    // toasts the PAN message and sends nothing.
                    boolean valid = false;
                    if (activity.getBinding().panInput.getText().toString().length() == 0) {
                        ToastUtils.show(activity, "Please enter name as per pan card");
                    } else {
                        String panNumber = activity.getBinding().descriptionInput.getText().toString();
                        // An empty number is rejected before the pattern is consulted, so the
                        // activity's pattern only sees non-empty text.
                        if (panNumber.length() == 0 || !activity.getPattern().matches(panNumber)) {
                            ToastUtils.show(activity, "Please enter a valid pan number");
                        } else {
                            String panImage = activity.getEncodedImage();
                            if (panImage.length() == 0) {
                                ToastUtils.show(activity, "Please upload pan image");
                            } else if (activity.getBinding().emailInput.getText().toString().length() == 0) {
                                ToastUtils.show(activity, "Please enter DOB");
                            } else {
                                valid = true;
                            }
                        }
                    }
                    if (valid) {
                        String dob = activity.getBinding().emailInput.getText().toString();
                        String panNumber = activity.getBinding().descriptionInput.getText().toString();
                        String name = activity.getBinding().panInput.getText().toString();
                        AmountViewModel viewModel = activity.getViewModel();
                        String panImage = activity.getEncodedImage();
                        com.bumptech.glide.i_2 repository = viewModel.repository;
                        AppUtils.getInstance();
                        AppUtils.showProgress(activity);
                        z_2 liveData = new z_2();
                        ((ApiInterface) repository.b)
                                .sendPanDetails(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m, 2, panNumber, name,
                                        panImage, dob)
                                .enqueue(new ErrorAlertCallback(repository, liveData, activity, 2));
                        liveData.observe(activity, new CallbackDispatcher(5, activity));
                    }
                }
                break;
            }
            case 3: {
                // Same split as on the help screen: API 32 and above use the launcher with an
                // images-only request, and older versions need the read-storage permission before
                // a pick intent is sent.
                if (Build.VERSION.SDK_INT >= 32) {
                    ActivityResultLauncher launcher = activity.getPickImageLauncher();
                    PickImageContract imageOnly = PickImageContract.INSTANCE;
                    androidx.activity.result.j_2 request = new androidx.activity.result.j_2();
                    request.a = imageOnly;
                    launcher.launch(request);
                } else {
                    int permission = Defaults.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    int requestCode = activity.getPICK_IMAGE();
                    // Without the permission only the request is made, under the PICK_IMAGE code,
                    // and no intent is sent.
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
                // The camera branch needs the CAMERA permission on every API level; once it is
                // granted it sends a capture intent with no output extra, under the activity's
                // CAMERA request code.
                int permission = Defaults.checkSelfPermission(activity, "android.permission.CAMERA");
                int requestCode = activity.getCAMERA();
                if (permission != 0) {
                    Defaults.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, requestCode);
                } else {
                    activity.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), requestCode);
                }
                break;
            }
        }
    }
}
