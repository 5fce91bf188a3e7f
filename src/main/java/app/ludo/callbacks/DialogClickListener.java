/*
 * Groups five click actions behind one listener, chosen by type. Types 0 and 1 serve the KYC bank
 * step: 0 validates the bank form and calls verifyBankDetails, and 1 submits the account number
 * from an earlier BankDetailsResponse. Type 2 closes the withdraw payment sheet and links the
 * typed UPI id. Type 3, from MainActivity's spin offer, either opens AddMoneyDialog or builds the
 * spin-wheel dialog, and wires its play button to a new type 4 listener that starts the spin
 * toward the server's spinPoint. The three fields are cast back in each branch, so each
 * constructor call must match the branch it feeds.
 */
package app.ludo.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.bumptech.glide.i_2;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.AcitivtyKyc;
import com.w2p.ludo.activity.ActivityWithdraw;
import com.w2p.ludo.activity.MainActivity;
import com.w2p.ludo.model.BankDetailsResponse;
import com.w2p.ludo.model.SpinData;
import com.w2p.ludo.spinner.LuckySpinnerView;
import com.w2p.ludo.spinner.SkinView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import androidx.lifecycle.z_2;

import api.ApiCallback;
import app.ludo.util.AppUtils;
import app.ui.binding.BankFormBaseBinding;
import app.ui.binding.SpinWheelBaseBinding2;
import app.wallet.AddMoneyDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import common.ToastUtils;
import db.PotHolder;
import handlers.SpinResultListener;
import ludo.util.LudoUtils;
import spinwheel.SpinItem;
import viewmodel2.AmountViewModel;

/**
 * Click handler shared by several screens; {@code type} selects the action to run.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Types 0, 3 and 4 come only through the general constructor, while 1 and 2 are fixed by the
     * typed constructors. Any value above 3 runs the spin branch.
     */
    public final int type;
    /**
     * Its class depends on type: BankFormBaseBinding, BankDetailsResponse, ActivityWithdraw,
     * SpinData.Data or SpinWheelBaseBinding2. A mismatch throws ClassCastException in onClick.
     */
    public final Object callback;
    /**
     * Holds the activity for every type except 2, where it holds the UPI EditText.
     */
    public final KeyEvent.Callback callback2;
    /**
     * Holds the dialog for types 0 to 3, and the LuckySpinnerView for type 4.
     */
    public final KeyEvent.Callback callback3;

    /**
     * General constructor for types 0, 3 and 4. The BaseActivity lands in callback2, so it must be
     * the activity class the chosen branch casts to.
     */
    public DialogClickListener(Object obj, BaseActivity baseActivity, KeyEvent.Callback callback, int i) {
        this.type = i;
        this.callback = obj;
        this.callback2 = baseActivity;
        this.callback3 = callback;
    }

    public DialogClickListener(BottomSheetDialog bottomSheetDialog, AcitivtyKyc acitivtyKyc, BankDetailsResponse bankDetailsResponse) {
        this.type = 1;
        this.callback2 = acitivtyKyc;
        this.callback = bankDetailsResponse;
        this.callback3 = bottomSheetDialog;
    }

    public DialogClickListener(BottomSheetDialog bottomSheetDialog, ActivityWithdraw activityWithdraw, EditText editText) {
        this.type = 2;
        this.callback3 = bottomSheetDialog;
        this.callback = activityWithdraw;
        this.callback2 = editText;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BankFormBaseBinding bankFormBaseBinding = (BankFormBaseBinding) this.callback;
                AcitivtyKyc acitivtyKyc = (AcitivtyKyc) this.callback2;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.callback3;
                int i2 = AcitivtyKyc.REQUEST_CODE;
                LudoUtils.requireNonNullParam("$bankSheetBinding", bankFormBaseBinding);
                LudoUtils.requireNonNullParam("this$0", acitivtyKyc);
                LudoUtils.requireNonNullParam("$mBottomsheetAdhhar", bottomSheetDialog);
                // The fields are checked in the order IFSC, account, bank name, and only the first
                // empty one is reported.
                EditText editText = bankFormBaseBinding.txtBankIfsc;
                if (TextUtils.isEmpty(editText.getText())) {
                    ToastUtils.showToast(acitivtyKyc, "Please enter IFSC code");
                    return;
                }
                EditText editText2 = bankFormBaseBinding.txtBankAccount;
                if (TextUtils.isEmpty(editText2.getText())) {
                    ToastUtils.showToast(acitivtyKyc, "Please enter Account number");
                    return;
                }
                EditText editText3 = bankFormBaseBinding.txtNameBank;
                if (TextUtils.isEmpty(editText3.getText())) {
                    ToastUtils.showToast(acitivtyKyc, "Please enter Bank Name");
                    return;
                }
                AmountViewModel amountViewModel = acitivtyKyc.amountViewModel;
                LudoUtils.requireNonNull(amountViewModel);
                // verifyBankDetails receives the account number, then the IFSC, then the bank
                // name, matching the order of these reads.
                String obj = editText2.getText().toString();
                String obj2 = editText.getText().toString();
                String obj3 = editText3.getText().toString();
                i_2 apiRepository = amountViewModel.repository;
                apiRepository.getClass();
                AppUtils.getInstance().getClass();
                AppUtils.showProgress(acitivtyKyc);
                z_2 mutableLiveData = new z_2();
                ((ApiInterface) apiRepository.b).verifyBankDetails(i_2.l, i_2.m, obj, obj2, obj3).enqueue(new ApiCallback(apiRepository, mutableLiveData, 16));
                // KycResultObserver type 0 receives the bank sheet and the activity.
                mutableLiveData.observe(acitivtyKyc, new KycResultObserver(bottomSheetDialog, acitivtyKyc, 0));
                return;
            }
            case 1: {
                AcitivtyKyc acitivtyKyc2 = (AcitivtyKyc) this.callback2;
                BankDetailsResponse bankDetailsResponse = (BankDetailsResponse) this.callback;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.callback3;
                int i3 = AcitivtyKyc.REQUEST_CODE;
                LudoUtils.requireNonNullParam("this$0", acitivtyKyc2);
                LudoUtils.requireNonNullParam("$bankDetailsResponse", bankDetailsResponse);
                LudoUtils.requireNonNullParam("$customBottomSheetDialog", bottomSheetDialog2);
                AmountViewModel amountViewModel2 = acitivtyKyc2.amountViewModel;
                LudoUtils.requireNonNull(amountViewModel2);
                // Only the account number is sent. bankDetailsResponse.data must be non-null here.
                String accountNumber = bankDetailsResponse.data.accountNumber;
                i_2 apiRepository2 = amountViewModel2.repository;
                apiRepository2.getClass();
                AppUtils.getInstance().getClass();
                AppUtils.showProgress(acitivtyKyc2);
                z_2 mutableLiveData2 = new z_2();
                ((ApiInterface) apiRepository2.b).submitBankDetails(i_2.l, i_2.m, accountNumber).enqueue(new ApiCallback(apiRepository2, mutableLiveData2, 17));
                // Uses the two-argument KycResultObserver constructor, unlike the type 0 and
                // Aadhar paths.
                mutableLiveData2.observe(acitivtyKyc2, new KycResultObserver(acitivtyKyc2, bottomSheetDialog2));
                return;
            }
            case 2: {
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.callback3;
                ActivityWithdraw activityWithdraw = (ActivityWithdraw) this.callback;
                EditText editText4 = (EditText) this.callback2;
                int i4 = ActivityWithdraw.REQUEST_CODE;
                LudoUtils.requireNonNullParam("$mBottomsheetPayment", bottomSheetDialog3);
                LudoUtils.requireNonNullParam("this$0", activityWithdraw);
                LudoUtils.requireNonNullParam("$edt_upi", editText4);
                // The sheet is cancelled before anything else, so it stays closed even when
                // viewModel is null and no request is sent.
                bottomSheetDialog3.cancel();
                String obj4 = editText4.getText().toString();
                AmountViewModel amountViewModel3 = activityWithdraw.viewModel;
                if (amountViewModel3 == null) {
                    return;
                }
                i_2 apiRepository3 = amountViewModel3.repository;
                apiRepository3.getClass();
                AppUtils.getInstance().getClass();
                AppUtils.showProgress(activityWithdraw);
                z_2 mutableLiveData3 = new z_2();
                ((ApiInterface) apiRepository3.b).upiLink(i_2.l, i_2.m, obj4).enqueue(new ApiCallback(apiRepository3, mutableLiveData3, 4));
                // The observer also gets the UPI id, with type 1.
                mutableLiveData3.observe(activityWithdraw, new ResultDialogObserver(obj4, activityWithdraw, 1));
                return;
            }
            case 3: {
                SpinData.Data data = (SpinData.Data) this.callback;
                MainActivity mainActivity = (MainActivity) this.callback2;
                Dialog dialog = (Dialog) this.callback3;
                int i5 = MainActivity.REQUEST_CODE_NOTIFICATIONS;
                LudoUtils.requireNonNullParam("$data", data);
                LudoUtils.requireNonNullParam("this$0", mainActivity);
                LudoUtils.requireNonNullParam("$sDialog", dialog);
                // With minPoints below maxPoints, for example 10 and 50, the user is sent to
                // AddMoneyDialog instead of spinning, and the offer dialog stays open.
                if (data.getMinPoints() < data.getMaxPoints()) {
                    new AddMoneyDialog(mainActivity, "").setUpDialog();
                    return;
                }
                // A null or empty prize list gives a toast and also keeps the offer dialog open.
                if (data.getList() == null || data.getList().length == 0) {
                    ToastUtils.showToast(mainActivity, "Please try after sometime");
                    return;
                }
                // The offer dialog is closed only once a wheel can be built.
                dialog.dismiss();
                Dialog dialog2 = new Dialog(mainActivity, R.style.DialogTheme);
                androidx.databinding.ViewDataBinding inflate = androidx.databinding.b_2.b(mainActivity.getLayoutInflater(), R.layout.fragment_spin_wheel, null);
                LudoUtils.requireNotNullMessage("inflate(layoutInflater,\n\u2026nt_spin_wheel,null,false)", inflate);
                SpinWheelBaseBinding2 spinWheelBaseBinding2 = (SpinWheelBaseBinding2) inflate;
                dialog2.setContentView(spinWheelBaseBinding2.getRoot());
                LuckySpinnerView luckySpinnerView = spinWheelBaseBinding2.spinner;
                LudoUtils.requireNotNullMessage("spinBinding.luckySpinnerView", luckySpinnerView);
                // These are the eight slice colours. Each value takes the colour at its position
                // in the list, wrapping round after the eighth.
                String[] strArr = {"#FE3E0E", "#FE9115", "#FED319", "#2AE7FF", "#E60C69", "#600FF4", "#00B392", "#9D9D9D"};
                // A list copy of the eight colours, so size is 8.
                List asList = Arrays.asList((String[]) strArr.clone());
                LudoUtils.requireNotNullMessage("asList(this)", asList);
                int size = asList.size();
                // Touch is turned off, leaving the type 4 play button to start the spin.
                luckySpinnerView.setTouchEnabled(false);
                PotHolder potHolder = new PotHolder();
                potHolder.items = new ArrayList();
                // The checks above used the captured data, but the slices are built from
                // mainActivity.spinData.
                SpinData.Data data2 = mainActivity.spinData;
                LudoUtils.requireNonNull(data2);
                int[] list = data2.getList();
                LudoUtils.requireNotNullMessage("data!!.list", list);
                // Builds one slice per list value, labelled with that number as text.
                for (int i6 : list) {
                    SpinItem spinItem = new SpinItem();
                    spinItem.label = "" + i6;
                    SpinData.Data data3 = mainActivity.spinData;
                    LudoUtils.requireNonNull(data3);
                    int[] list2 = data3.getList();
                    LudoUtils.requireNotNullMessage("data!!.list", list2);
                    AppUtils.indexOf(list2, i6);
                    SpinData.Data data4 = mainActivity.spinData;
                    LudoUtils.requireNonNull(data4);
                    int[] list3 = data4.getList();
                    LudoUtils.requireNotNullMessage("data!!.list", list3);
                    // The colour comes from the value's index in the list: index 9 gives 9 % 8 =
                    // 1, the second colour.
                    int indexOf = AppUtils.indexOf(list3, i6);
                    spinItem.color = Color.parseColor((String) asList.get(indexOf % size));
                    ((ArrayList) potHolder.items).add(spinItem);
                }
                luckySpinnerView.setData((List<SpinItem>) potHolder.items);
                luckySpinnerView.setRound(4);
                // The play button gets a type 4 listener built from this binding, activity and
                // wheel, matching the casts in the default branch.
                spinWheelBaseBinding2.playAnimation.setOnClickListener(new DialogClickListener(spinWheelBaseBinding2, mainActivity, luckySpinnerView, 4));
                // SpinResultListener type 9 receives the activity, the slice holder and the wheel
                // dialog.
                luckySpinnerView.setLuckyRoundItemSelectedListener(new SpinResultListener(mainActivity, potHolder, dialog2, 9));
                Window window = dialog2.getWindow();
                LudoUtils.requireNonNull(window);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 17 is Gravity.CENTER. Clearing bit 4 removes FLAG_BLUR_BEHIND from the window
                // flags.
                attributes.gravity = 17;
                attributes.flags &= -5;
                window.setAttributes(attributes);
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // -1 is MATCH_PARENT for width and height, so the wheel dialog fills the
                    // window.
                    window2.setLayout(-1, -1);
                }
                dialog2.show();
                return;
            }
            default: {
                SpinWheelBaseBinding2 spinWheelBaseBinding22 = (SpinWheelBaseBinding2) this.callback;
                MainActivity mainActivity2 = (MainActivity) this.callback2;
                LuckySpinnerView luckySpinnerView2 = (LuckySpinnerView) this.callback3;
                int i7 = MainActivity.REQUEST_CODE_NOTIFICATIONS;
                LudoUtils.requireNonNullParam("$spinBinding", spinWheelBaseBinding22);
                LudoUtils.requireNonNullParam("this$0", mainActivity2);
                LudoUtils.requireNonNullParam("$luckySpinnerView", luckySpinnerView2);
                // 8 is View.GONE, so the play button disappears and cannot start a second spin in
                // this dialog.
                spinWheelBaseBinding22.playAnimation.setVisibility(8);
                mainActivity2.startSpin();
                SpinData.Data data5 = mainActivity2.spinData;
                LudoUtils.requireNonNull(data5);
                int[] list4 = data5.getList();
                LudoUtils.requireNotNullMessage("data!!.list", list4);
                SpinData.Data data6 = mainActivity2.spinData;
                LudoUtils.requireNonNull(data6);
                // The target slice is the position of spinPoint in the prize list; a list of {5,
                // 10, 20} with spinPoint 10 gives index 1.
                int indexOf2 = AppUtils.indexOf(list4, data6.getSpinPoint());
                SkinView skinView = luckySpinnerView2.skinView;
                skinView.getClass();
                // The skin view receives true, the target index and a value derived from a fresh
                // Random.
                skinView.startSpin(true, indexOf2, new Random().nextInt() * 3 % 2);
                return;
            }
        }
    }
}
