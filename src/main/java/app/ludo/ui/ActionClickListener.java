/*
 * Shared click handler for many screens: each instance holds an action number plus an untyped
 * target and payload, and onClick calls the private method for that number. That method casts
 * target and payload to the types it expects, so a mismatched pairing fails with
 * ClassCastException only when clicked. The pairing comes from the creator, e.g. PotAdapter builds
 * (adapter, 0, PotHolder). The network actions follow one order: show progress, create a fresh
 * observable, enqueue an ApiInterface call whose ApiCallback receives it, then observe it with the
 * screen as owner.
 */
package app.ludo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.z_2;

import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.AcitivtyKyc;
import com.w2p.ludo.activity.ActivityEditProfile;
import com.w2p.ludo.activity.ActivityPhonepeSDK;
import com.w2p.ludo.activity.ActivityPot;
import com.w2p.ludo.activity.ActivityTrDetails;
import com.w2p.ludo.activity.ActivityWallet;
import com.w2p.ludo.activity.ActivityWithdraw;
import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.SplashActivity;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;
import com.w2p.ludo.model.BannerData;
import com.w2p.ludo.model.TransactionResponse;

import app.ludo.callbacks.BaseActivity;
import androidx.appcompat.app.AppCompatDialog;

import app.ludo.board.MatchStartListener;

import app.ludo.util.AppUtils;
import app.ludo.util.BoardDialog;
import app.ludo.util.MatchStartReadyHandler;
import app.ludo.util.PotJoiner;

import app.pay.sdk.PrefsStrategy;
import app.pay.sdk.SdkStorageStrategy;

import app.home.BannerFragment;
import app.home.MenuFragment;
import app.home.ResponseObserver;

import app.raltenix.board.MatchStartDataListener;

import app.wallet.AddMoneyDialog;

import api.ApiCallback;

import banner.BannerClickListener;

import app.ui.binding.BankDetailsBaseBinding;
import app.ui.binding.ImagePairBinding;

import common.ToastUtils;

import compat.PermissionHelper;

import contract.PickImageContract;

import db.PotHolder;

import dialogs.InAppDialog;

import images.ImageLoader;
import images.ImageRequest;

import loading.ImageLoadCallback;

import ludo.util.LudoUtils;

import observers.ResultObserver;

import org.json.JSONObject;

import payment.AnalyticsEvent;
import payment.JsonUtils;
import payment.UpiAppInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import tracking.AnalyticsManager;

import upi.UpiAppPicker;

import viewmodel2.AmountViewModel;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * action picks the branch in onClick; target and payload are read only inside that branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    // The action chosen at construction decides what target and payload are.
    @Override
    public final void onClick(View view) {
        // Numbers 0 to 15 each map to one method; every other value, negatives included, runs
        // openUpiApp.
        switch (action) {
            case 0 -> joinPot();
            case 1 -> joinPotFromRow();
            case 2 -> openTransactionDetails();
            case 3 -> cancelBottomSheetDialog();
            case 4 -> pickProfileImage();
            case 5 -> closeWalletSheet();
            case 6 -> submitWithdraw();
            case 7 -> FireIntentDemand();
            case 8 -> confirmLogout();
            case 9 -> exitLobby();
            case 10 -> continueFromSplash();
            case 11 -> closeLudoBoard();
            case 12 -> closeMatchActivity();
            case 13 -> closeRalteNixBoard();
            case 14 -> closeSpeedMatchActivity();
            case 15 -> addMoney();
            default -> openUpiApp();
        }
    }

    private void joinPot() {
        PotAdapter potAdapter = (PotAdapter) target;
        PotHolder potHolder = (PotHolder) payload;
        LudoUtils.requireNonNullParam("this$0", potAdapter);
        LudoUtils.requireNonNullParam("$potData", potHolder);
        Context context = potAdapter.context;
        // PotAdapter sets context when it creates a view holder; if it is still null,
        // throwUninitialized reports it and throw null stops the method in any case.
        if (context == null) {
            LudoUtils.throwUninitialized("context");
            throw null;
        }
        BaseActivity baseActivity = (BaseActivity) context;
        LudoPot pot = (LudoPot) potHolder.pot;
        Boolean bool = Boolean.FALSE;
        // The joiner is not stored here, so any effect comes from its constructor; the adapter's
        // clickable flag is passed through.
        new PotJoiner(baseActivity, pot, bool, potAdapter.clickable);
    }

    private void joinPotFromRow() {
        MultiTypeListAdapter rowAdapter = (MultiTypeListAdapter) target;
        PotHolder potHolder = (PotHolder) payload;
        LudoUtils.requireNonNullParam("this$0", rowAdapter);
        LudoUtils.requireNonNullParam("$potData", potHolder);
        BaseActivity baseActivity = (BaseActivity) rowAdapter.getContext();
        LudoPot pot = (LudoPot) potHolder.pot;
        Boolean bool = Boolean.FALSE;
        // Same as joinPot, but the row adapter always passes true where PotAdapter passes its
        // clickable flag.
        new PotJoiner(baseActivity, pot, bool, true);
    }

    private void openTransactionDetails() {
        MultiTypeListAdapter rowAdapter = (MultiTypeListAdapter) target;
        TransactionResponse.Data data = (TransactionResponse.Data) payload;
        LudoUtils.requireNonNullParam("this$0", rowAdapter);
        LudoUtils.requireNonNullParam("$data", data);
        Context context = rowAdapter.getContext();
        Intent intent = new Intent(context, ActivityTrDetails.class);
        // The receiving screen gets the transaction under the "data" key.
        intent.putExtra("data", data);
        rowAdapter.getContext().startActivity(intent);
    }

    private void cancelBottomSheetDialog() {
        BankDetailsBaseBinding sheetBinding = (BankDetailsBaseBinding) target;
        AppCompatDialog sheetDialog = (BottomSheetDialog) payload;
        LudoUtils.requireNonNullParam("$sheetbinding", sheetBinding);
        LudoUtils.requireNonNullParam("$customBottomSheetDialog", sheetDialog);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: the cancel button and hint show, the
        // form hides, and both inputs are cleared and re-enabled before the sheet closes.
        sheetBinding.cancelButton.setVisibility(0);
        sheetBinding.hintText.setVisibility(0);
        sheetBinding.formLayout.setVisibility(8);
        sheetBinding.titleText.setVisibility(8);
        sheetBinding.phoneInput.setVisibility(8);
        sheetBinding.errorText.setVisibility(8);
        sheetBinding.nameInput.setVisibility(8);
        sheetBinding.labelText.setVisibility(8);
        sheetBinding.saveButton.setVisibility(8);
        sheetBinding.phoneInput.setText("");
        sheetBinding.nameInput.setText("");
        sheetBinding.phoneInput.setEnabled(true);
        sheetBinding.nameInput.setEnabled(true);
        sheetDialog.dismiss();
    }

    private void pickProfileImage() {
        ActivityEditProfile profile = (ActivityEditProfile) target;
        ActivityResultLauncher pickMedia = (ActivityResultLauncher) payload;
        LudoUtils.requireNonNullParam("this$0", profile);
        LudoUtils.requireNonNullParam("$pickMedia", pickMedia);
        if (Build.VERSION.SDK_INT >= 32) {
            PickImageContract imageOnly = PickImageContract.INSTANCE;
            androidx.activity.result.j_2 request = new androidx.activity.result.j_2();
            request.a = imageOnly;
            pickMedia.launch(request);
        } else if (PermissionHelper.checkSelfPermission(profile, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            PermissionHelper.requestPermissions(profile, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, profile.getGalleryRequestCode());
        } else {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            profile.startActivityForResult(intent, 1, null);
        }
    }

    private void closeWalletSheet() {
        BottomSheetDialog paymentSheet = (BottomSheetDialog) target;
        Activity activity = (ActivityWallet) payload;
        LudoUtils.requireNonNullParam("$mBottomsheetPayment", paymentSheet);
        LudoUtils.requireNonNullParam("this$0", activity);
        // cancel, unlike dismiss, also fires the sheet's cancel listener.
        paymentSheet.cancel();
        com.bumptech.glide.i_2.g(activity.getApplication());
    }

    private void submitWithdraw() {
        ActivityWithdraw withdraw = (ActivityWithdraw) target;
        BottomSheetDialog paymentSheet = (BottomSheetDialog) payload;
        LudoUtils.requireNonNullParam("this$0", withdraw);
        LudoUtils.requireNonNullParam("$mBottomsheetPayment", paymentSheet);
        AmountViewModel viewModel = withdraw.viewModel;
        LudoUtils.requireNonNull(viewModel);
        // The first checked radio in this order sets the type: bank 5, instant 6, UPI 11; with
        // none checked, 0 is sent.
        int paymentType = 0;
        if (withdraw.getBinding().radioBank.isChecked()) {
            paymentType = 5;
        } else if (withdraw.getBinding().radioInstant.isChecked()) {
            paymentType = 6;
        } else if (withdraw.getBinding().radioUpi.isChecked()) {
            paymentType = 11;
        }
        int amount = Integer.parseInt(withdraw.getBinding().edtAmount.getText().toString());
        com.bumptech.glide.i_2 repository = viewModel.repository;
        AppUtils.getInstance();
        AppUtils.showProgress(withdraw);
        // A new observable per request, so a result from an earlier withdraw cannot reach this
        // observer.
        z_2 liveData = new z_2();
        ((ApiInterface) repository.b)
                .withdrawCashNew(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m, paymentType, amount)
                .enqueue(new ApiCallback(repository, liveData, 18));
        // ResultObserver with selector 7 handles the outcome, bound to the withdraw activity.
        liveData.observe(withdraw, new ResultObserver(7, withdraw));
        // The sheet closes right after the request is queued, without waiting for the response.
        paymentSheet.cancel();
    }

    private void FireIntentDemand() {
        BannerFragment fragment = (BannerFragment) target;
        BannerData data = (BannerData) payload;
        int type = data.type;
        // Banner type 0 opens AcitivtyKyc, 3 opens ActivityPot and 4 opens ActivityWallet; every
        // other type shows a popup with the banner image.
        if (type == 0) {
            Context context = fragment.j();
            FragmentActivity activity = fragment.j();
            context.startActivity(new Intent(activity, AcitivtyKyc.class));
        } else if (type == 3) {
            FragmentActivity activity = fragment.j();
            Intent intent = new Intent(activity, ActivityPot.class);
            fragment.j().startActivity(intent);
        } else if (type == 4) {
            FragmentActivity activity = fragment.j();
            Intent intent = new Intent(activity, ActivityWallet.class);
            fragment.j().startActivity(intent);
        } else {
            Context context = fragment.m();
            InAppDialog dialog = new InAppDialog(context);
            ImagePairBinding dialogBinding = (ImagePairBinding) DataBindingUtil.inflate(LayoutInflater.from(fragment.j()),
                    R.layout.in_app_dialog_view, null, false);
            dialog.contentView = dialogBinding.getRoot();
            // The popup cannot be dismissed by back or outside taps, so the close image below is
            // its way out.
            dialog.setCancelable(false);
            AppUtils.getInstance();
            FragmentActivity activity = fragment.j();
            // Progress shows before the image load; the dialog is not shown here but is handed to
            // the load callback with the fragment.
            AppUtils.showProgress(activity);
            ImageRequest request = ImageLoader.get().load(data.extraData.popupImgUrl);
            ImageLoadCallback callback = new ImageLoadCallback(fragment, 12, dialog);
            ImageView bannerImage = dialogBinding.rightImage;
            request.into(bannerImage, callback);
            ImageView closeButton = dialogBinding.leftImage;
            closeButton.setVisibility(0);
            // The close image is made visible and gets a handler holding the fragment and dialog;
            // tapping the banner image gives BannerClickListener the banner data.
            closeButton.setOnClickListener(new androidx.appcompat.widget.c_2(fragment, 8, dialog));
            bannerImage.setOnClickListener(new BannerClickListener(fragment, data, dialog, 1));
        }
    }

    private void confirmLogout() {
        MenuFragment fragment = (MenuFragment) target;
        BottomSheetDialog logoutSheet = (BottomSheetDialog) payload;
        // The sheet is cancelled before the request; the call then follows the submitWithdraw
        // pattern, with ApiCallback selector 24 and a ResponseObserver holding the fragment.
        logoutSheet.cancel();
        AmountViewModel viewModel = fragment.viewModel;
        FragmentActivity activity = fragment.j();
        com.bumptech.glide.i_2 repository = viewModel.repository;
        AppUtils.getInstance();
        AppUtils.showProgress(activity);
        z_2 liveData = new z_2();
        ((ApiInterface) repository.b).logout(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m)
                .enqueue(new ApiCallback(repository, liveData, 24));
        liveData.observe(fragment.j(), new ResponseObserver(0, fragment));
    }

    private void exitLobby() {
        MatchStartReadyHandler handler = (MatchStartReadyHandler) target;
        Dialog dialog = (BoardDialog) payload;
        // The dialog goes first, then the lobby's appHelper is closed before the activity
        // finishes.
        dialog.dismiss();
        ActivityLudoLobby lobby = handler.lobby;
        lobby.appHelper.close();
        lobby.finish();
    }

    private void continueFromSplash() {
        SplashActivity activity = (SplashActivity) target;
        AppCompatDialog sheetDialog = (BottomSheetDialog) payload;
        LudoUtils.requireNonNullParam("this$0", activity);
        LudoUtils.requireNonNullParam("$customBottomSheetDialog", sheetDialog);
        activity.navigateToNextScreen();
        sheetDialog.dismiss();
    }

    private void closeLudoBoard() {
        Activity activity = (ActivityLudoBoard) target;
        Dialog dialog = (BoardDialog) payload;
        // The dialog is dismissed only while the activity is not yet finishing; the activity is
        // finished in either case. Actions 12 to 14 repeat this, two of them reaching the activity
        // through a listener's board field.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
        activity.finish();
    }

    private void closeMatchActivity() {
        MatchStartListener listener = (MatchStartListener) target;
        Dialog dialog = (BoardDialog) payload;
        Activity activity = listener.board;
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
        activity.finish();
    }

    private void closeRalteNixBoard() {
        Activity activity = (ActivityRalteNixBoard) target;
        Dialog dialog = (BoardDialog) payload;
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
        activity.finish();
    }

    private void closeSpeedMatchActivity() {
        MatchStartDataListener listener = (MatchStartDataListener) target;
        Dialog dialog = (BoardDialog) payload;
        Activity activity = listener.board;
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
        activity.finish();
    }

    private void addMoney() {
        EditText amountInput = (EditText) target;
        AddMoneyDialog addMoneyDialog = (AddMoneyDialog) payload;
        LudoUtils.requireNonNullParam("this$0", addMoneyDialog);
        // Empty text shows one toast and a value under 10 another: "5" stops at the second toast,
        // while "10" goes on to payment.
        boolean empty = amountInput.getText().toString().length() == 0;
        Activity activity = addMoneyDialog.getActivity();
        if (empty) {
            ToastUtils.showToast(activity, "Please enter a valid  amount to add.");
        } else if (Integer.parseInt(amountInput.getText().toString()) < 10) {
            ToastUtils.showToast(activity, "Please enter  amount of Rs 10 or more");
        } else {
            // The amount is stored first, then the sheet is cancelled, then the payment screen
            // starts with the GST, base and total amounts as extras.
            addMoneyDialog.setAmount(amountInput.getText().toString());
            addMoneyDialog.getMBottomsheetPayment().cancel();
            Intent intent = new Intent(activity, ActivityPhonepeSDK.class);
            intent.putExtra("gstAmout", String.valueOf(addMoneyDialog.getGstAmount()));
            intent.putExtra("addMoneyWithoutGst", addMoneyDialog.getBaseAmount());
            intent.putExtra("amount", addMoneyDialog.getAmount());
            activity.startActivity(intent);
        }
    }

    private void openUpiApp() {
        UpiAppPicker picker = (UpiAppPicker) target;
        UpiAppInfo appInfo = (UpiAppInfo) payload;
        AnalyticsManager analytics = picker.analytics;
        // The analytics event naming the chosen app is sent before the app is launched.
        AnalyticsEvent event = analytics.createEvent("SDK_UPI_APP_STARTED");
        event.put("upiAppName", (String) appInfo.get("appName"));
        analytics.send(event);
        Intent intent = new Intent();
        String packageName = appInfo.getPackageName();
        PrefsStrategy prefs = (PrefsStrategy) appInfo.getObjectFactory().create(SdkStorageStrategy.class);
        String key = appInfo.getPackageName();
        // The component class comes from SDK preferences keyed by the app's package name, with
        // null as the default when nothing is stored.
        intent.setClassName(packageName, prefs.getPrefs().getString(key, null));
        intent.setAction("android.intent.action.VIEW");
        // The data URI is the redirectURL field of the "data" object in the picker's response.
        intent.setData(Uri.parse((String) JsonUtils.get((JSONObject) picker.responseData.get("data"), "redirectURL")));
        ((PrefsStrategy) appInfo.getObjectFactory().create(SdkStorageStrategy.class)).putString2("f2aa8191-1945-4b84-a511-6bdae6556280", appInfo.getPackageName());
        picker.dialog.dismiss();
        // The picker dialog closes first, and the result returns to the picker's activity under
        // request code 1234.
        picker.activity.startActivityForResult(intent, 1234);
    }
}
