/*
 * Handles the clicks on the add-bank-account screen, and the constructor's action code picks the
 * handler: 0 closes the screen, 1 validates and submits the bank details, 2 opens the camera and
 * any other code opens an image picker. Each instance holds only its action code and the activity
 * it acts on, and every input is read from the activity's binding at click time. Submission sends
 * the details through the view model's repository and hands the result to a LiveData that a
 * CallbackDispatcher observes on the activity, so the outcome is handled there rather than here.
 * The camera and picker branches launch only when the runtime permission is already held;
 * otherwise they request it and return without launching anything.
 */
package app.ludo.callbacks;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.activity.ActivityAddBankAccount;

import api.ErrorAlertCallback;
import app.callbacks.CallbackDispatcher;
import app.ludo.util.AppUtils;
import common.ToastUtils;
import compat.Defaults;
import ludo.util.LudoUtils;
import viewmodel2.AmountViewModel;

public final class BankAccountClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0, 1 and 2 have their own branches, and every other value falls into
     * the image-picker branch.
     */
    public final int action;
    public final ActivityAddBankAccount account;

    public BankAccountClickListener(ActivityAddBankAccount activityAddBankAccount, int i2) {
        this.action = i2;
        this.account = activityAddBankAccount;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        boolean z = false;
        ActivityAddBankAccount activityAddBankAccount = this.account;
        switch (i2) {
            case 0: {
                int i3 = ActivityAddBankAccount.initialValue;
                LudoUtils.requireNonNullParam("this$0", activityAddBankAccount);
                activityAddBankAccount.finish();
                return;
            }
            case 1: {
                int i3 = ActivityAddBankAccount.initialValue;
                LudoUtils.requireNonNullParam("this$0", activityAddBankAccount);
                // As the messages show, txtNameBank holds the account holder's name, txtBankAccount the
                // account number and txtBankIfsc the IFSC.
                String strValueOf = String.valueOf(activityAddBankAccount.getBinding().txtNameBank.getText());
                String strValueOf2 = String.valueOf(activityAddBankAccount.getBinding().txtBankAccount.getText());
                String strValueOf3 = String.valueOf(activityAddBankAccount.getBinding().txtBankIfsc.getText());
                // The checks run in a fixed order and only the first failure is reported, with
                // focus moved to that field. For example, a filled name with account "123" stops
                // at the account-number check because 3 < 4. z stays false on any failure, which
                // skips the request below.
                if (strValueOf.length() == 0) {
                    ToastUtils.showToast(activityAddBankAccount, "Please enter name as per account");
                    activityAddBankAccount.getBinding().txtNameBank.requestFocus();
                } else if (strValueOf2.length() < 4) {
                    ToastUtils.showToast(activityAddBankAccount, "Please enter a valid account number");
                    activityAddBankAccount.getBinding().txtBankAccount.requestFocus();
                } else if (strValueOf3.length() == 0 || !activityAddBankAccount.ifscPattern.matcher(strValueOf3).matches()) {
                    ToastUtils.showToast(activityAddBankAccount, "Please enter a valid IFSC number");
                    activityAddBankAccount.getBinding().txtBankIfsc.requestFocus();
                } else if (activityAddBankAccount.passbookImagePath.length() == 0) {
                    ToastUtils.showToast(activityAddBankAccount, "Please upload passbook photo ");
                } else {
                    z = true;
                }
                if (z) {
                    // The fields are read again for the request; they hold the text just
                    // validated, because nothing runs between the two reads within this click.
                    String strValueOf4 = String.valueOf(activityAddBankAccount.getBinding().txtNameBank.getText());
                    String strValueOf5 = String.valueOf(activityAddBankAccount.getBinding().txtBankAccount.getText());
                    String strValueOf6 = String.valueOf(activityAddBankAccount.getBinding().txtBankIfsc.getText());
                    String str3 = activityAddBankAccount.passbookImagePath;
                    AmountViewModel amountViewModel = activityAddBankAccount.viewModel;
                    // The view model must already be set on the activity; a null one fails here,
                    // before any progress is shown.
                    LudoUtils.requireNonNull(amountViewModel);
                    i_2 repository = amountViewModel.repository;
                    repository.getClass();
                    AppUtils.getInstance().getClass();
                    // The progress indicator is shown before the call is queued; nothing in this
                    // branch closes it.
                    AppUtils.showProgress(activityAddBankAccount);
                    z_2 liveData = new z_2();
                    ((ApiInterface) repository.b).sendBankDetails(i_2.l, i_2.m, 3, strValueOf4, strValueOf5, strValueOf6, str3).enqueue(new ErrorAlertCallback(repository, liveData, activityAddBankAccount, 3));
                    // Registers CallbackDispatcher, with the activity as lifecycle owner, to
                    // handle whatever is posted into liveData.
                    liveData.observe(activityAddBankAccount, new CallbackDispatcher(3, activityAddBankAccount));
                }
                return;
            }
            case 2: {
                int i3 = ActivityAddBankAccount.initialValue;
                LudoUtils.requireNonNullParam("this$0", activityAddBankAccount);
                // A result other than 0 (PERMISSION_GRANTED) means the camera permission is not
                // held, so it is requested and nothing is launched on this tap.
                int permission = Defaults.checkSelfPermission(activityAddBankAccount, "android.permission.CAMERA");
                // One request code serves both the permission request and the capture, because
                // their results arrive through different activity callbacks.
                int requestCode = activityAddBankAccount.cameraRequestCode;
                if (permission != 0) {
                    Defaults.requestPermissions(activityAddBankAccount, new String[]{"android.permission.CAMERA"}, requestCode);
                } else {
                    activityAddBankAccount.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), requestCode);
                }
                return;
            }
            default: {
                int i3 = ActivityAddBankAccount.initialValue;
                LudoUtils.requireNonNullParam("this$0", activityAddBankAccount);
                // From API 32 the system photo picker is used through the activity's registered
                // launcher, with no storage permission; older versions fall back to
                // READ_EXTERNAL_STORAGE and an ACTION_PICK intent limited to images.
                if (Build.VERSION.SDK_INT >= 32) {
                    ActivityResultLauncher launcher = activityAddBankAccount.imagePickerLauncher;
                    // The launcher must have been registered by the activity before this click; a
                    // null one fails here.
                    LudoUtils.requireNonNull(launcher);
                    ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                    launcher.launch(request);
                } else {
                    int permission = Defaults.checkSelfPermission(activityAddBankAccount, "android.permission.READ_EXTERNAL_STORAGE");
                    int requestCode = activityAddBankAccount.galleryRequestCode;
                    if (permission != 0) {
                        Defaults.requestPermissions(activityAddBankAccount, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
                    } else {
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setType("image/*");
                        activityAddBankAccount.startActivityForResult(intent, requestCode, null);
                    }
                }
                return;
            }
        }
    }
}
