/*
 * Drives joining a ludo pot. It decides how much of the entry comes from bonus, deposit and
 * winnings, then shows a top-up sheet when cash falls short, shows a confirmation sheet, or goes
 * straight to the lobby. The constructor attaches PotStateObserver instances to the payment
 * repository's coupon and payment-status LiveData. The first successful coupon response copies the
 * GST settings into this object and calls computeAmounts once, which routes to
 * showInsufficientBalance, showConfirmation or joinPot. Balances come from string preferences read
 * through AppUtils, and results live in public fields that PotConfirmListener and PotStateObserver
 * read and write.
 */
package app.ludo.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.TextChangeWatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.PaymentRepository;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.model.LudoPot;

import app.ludo.tasks.ActionClickListener;
import app.ludo.callbacks.BaseActivity;
import app.ludo.tasks.ViewModelFactory;
import common.ToastUtils;
import viewmodel2.AmountViewModel;
import viewmodel2.BalanceViewModel;
import wallet.GameState;
import widget.AddAmountListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class PotJoiner {

    public final Activity activity;
    public final LudoPot pot;
    /**
     * True for the first 500 ms after construction. PotStateObserver ignores payment-status values
     * while it is true, so a status that LiveData delivers on registration does not open a result
     * sheet.
     */
    public boolean isActive = true;
    /**
     * Top-up amount last shown by showInsufficientBalance, after the minimum of 10 has been
     * applied.
     */
    public String amount;
    public float gstAmount = 0.0f;
    public String payableAmount = "";
    /**
     * Share of gstAmount returned when gstMode is 2: gstCashbackPercent of it, rounded HALF_EVEN
     * to 2 places.
     */
    public float gstCashback = 0.0f;
    public float bonusUsed = 0.0f;
    /**
     * Set by PotStateObserver after its first computeAmounts call, so later coupon emissions
     * update the GST settings without restarting the flow.
     */
    public Boolean gstLoaded = false;
    /**
     * Cash part of the entry after the bonus is taken off. computeAmounts sets it, and
     * showConfirmation computes it again.
     */
    public float discountedDeposit = 0.0f;
    /**
     * Cash missing in the bonus path of computeAmounts; it is never below 1 there and is left
     * untouched by the no-bonus path.
     */
    public float shortfall;

    public final Boolean skipConfirmation;

    /**
     * GST settings copied from the coupon response. gstCharges and gstCashbackPercent are whole
     * percentages, and gstMode 2 turns on the cashback line.
     */
    public boolean gstActive = false;
    public int gstMode = 0;
    public int gstCashbackPercent = 0;
    public int gstCharges = 0;

    /**
     * Split of discountedDeposit between deposit balance and winnings, filled by joinPot or
     * PotConfirmListener just before the lobby intent is built.
     */
    public float depositUsed = 0.0f;
    public float winningAmount = 0.0f;
    public boolean ralteNix = false;

    public PotJoiner(BaseActivity activity, LudoPot pot, Boolean skipConfirmation, boolean ralteNix) {
        this.activity = activity;
        this.pot = pot;
        this.ralteNix = ralteNix;
        this.skipConfirmation = skipConfirmation;

        // The returned view models are not kept here.
        new ViewModelFactory(activity).get(BalanceViewModel.class);
        new ViewModelFactory(activity).get(AmountViewModel.class);

        // removeObservers(activity) drops every observer tied to this activity on the shared
        // repository's LiveData, so an earlier PotJoiner for the same activity no longer reacts.
        PaymentRepository repository = PaymentRepository.getInstance(activity.getApplication());
        ((LiveData) repository.couponResponse).removeObservers(activity);

        // LiveData still hands its latest value to an observer that registers while the activity
        // is active, so fetching before the observers are attached loses nothing already set.
        repository.fetchData(activity);

        ((LiveData) repository.paymentStatus).removeObservers(activity);
        // Starts the 500 ms window described on isActive, run on the current thread's Looper.
        // After this, the coupon observer (type 0) and the payment-status observer (type 1) are
        // attached.
        new Handler().postDelayed(() -> isActive = false, 500L);
        ((LiveData) repository.couponResponse).observe(activity, new PotStateObserver(this, 0));

        ((LiveData) repository.paymentStatus).observe(activity, new PotStateObserver(this, 1));
    }

    /**
     * Joins without confirmation. It splits discountedDeposit into deposit and winnings, releases
     * a connected socket, starts the background service with success_pot_joined, launches
     * ActivityLudoLobby with string extras and always finishes the current activity.
     */
    public void joinPot() {
        AppUtils.getInstance().getClass();
        // depositAmount must be a numeric string, otherwise parseFloat throws before anything
        // runs.
        Float deposit = Float.parseFloat(AppUtils.getStringPref("depositAmount"));
        this.depositUsed = 0.0f;
        this.winningAmount = 0.0f;
        // Example: deposit 30 against discountedDeposit 45 gives depositUsed 30 and winningAmount
        // 15.00. A deposit of 50 gives depositUsed 45 and winningAmount 0.
        if (deposit >= this.discountedDeposit) {
            this.depositUsed = this.discountedDeposit;
        } else {
            this.depositUsed = deposit;
            float r = AppUtils.roundTo2Decimals(this.discountedDeposit - deposit);
            this.winningAmount = r;
        }

        // Offline, only a toast appears; the split fields keep their new values.
        if (!NetworkReceiver.isNetworkAvailable()) {
            ToastUtils.showToast(this.activity, "Oops! Not connected to Internet!");
        } else {
            AppUtils.getInstance().getClass();
            AppUtils.showProgress(this.activity);
            GameState state = (GameState) SocketConnectionManager.getInstance(this.activity).transport;
            boolean connected;
            if (state != null) {
                connected = state.connected;
            } else {
                connected = false;
            }

            // The game connection is released before the service and the lobby start.
            if (connected) {
                SocketConnectionManager.getInstance(this.activity).release();
            }

            Intent intent = new Intent(this.activity, AbstractBackgroundService.class);
            intent.putExtra("success_pot_joined", true);
            this.activity.startService(intent);
            Intent lobbyIntent = new Intent(this.activity, ActivityLudoLobby.class);
            lobbyIntent.putExtra("potData", this.pot);
            lobbyIntent.putExtra("transactionId", "");
            lobbyIntent.putExtra("isRalteNix", this.ralteNix);
            lobbyIntent.putExtra("bonus", this.bonusUsed + "");
            lobbyIntent.putExtra("deposit", this.depositUsed + "");
            lobbyIntent.putExtra("winning", this.winningAmount + "");
            lobbyIntent.putExtra("type", "1");
            this.activity.startActivity(lobbyIntent);
            this.activity.finish();
        }
    }

    /**
     * Works out the cash needed for the entry from the pot and the stored balances, then picks the
     * top-up sheet, the confirmation sheet or a direct join. With bonus available, the cash
     * balance is the total minus the bonus, and the pot's bonus lowers the cash needed only as far
     * as the user's bonus covers it.
     */
    public void computeAmounts() {
        this.bonusUsed = 0.0f;
        AppUtils.getInstance().getClass();
        String totalAmount = AppUtils.getStringPref("totalAmount");
        AppUtils.getInstance().getClass();
        float bonusAmount = Float.parseFloat(AppUtils.getStringPref("bonusAmount"));
        AppUtils.getInstance().getClass();
        float totalBalance = Float.parseFloat(AppUtils.getStringPref("totalAmount"));
        this.discountedDeposit = 0.0f;
        // Unboxed by !skip, so a null skipConfirmation throws at that test.
        Boolean skip = this.skipConfirmation;
        LudoPot pot;
        float available;
        if (bonusAmount > 0.0f) {
            pot = this.pot;
            // Cash available excludes bonus: a total of 40 with a bonus of 10 leaves 30.
            available = AppUtils.roundTo2Decimals(totalBalance - bonusAmount);
            Float potBonus = AppUtils.roundTo2Decimals(Float.parseFloat(pot.getBonus()));
            // Subtracting through BigDecimal built from strings keeps float binary noise out.
            // FLOOR then trims to 2 places, so a discounted 50 minus a pot bonus of 5 gives 45.00.
            String discounted = (new BigDecimal(pot.getDiscountedAmount().toString())).subtract(new BigDecimal(String.valueOf(potBonus))).toString();
            this.discountedDeposit = (new BigDecimal(discounted)).setScale(2, RoundingMode.FLOOR).floatValue();
            // When the pot wants more bonus than the user has, the gap moves to cash. A pot bonus
            // of 5 against a user bonus of 2 turns 45 into 48 and leaves bonusUsed at 2. Otherwise
            // bonusUsed is capped at the pot bonus.
            if (potBonus > bonusAmount) {
                float adjusted = potBonus - bonusAmount + this.discountedDeposit;
                this.discountedDeposit = (new BigDecimal(Float.toString(adjusted))).setScale(2, RoundingMode.FLOOR).floatValue();
            } else {
                bonusAmount = potBonus;
            }

            this.bonusUsed = bonusAmount;
            // Example: needing 45 with 30 available gives a shortfall of 15. A gap of 0.40 is
            // raised to 1, and showInsufficientBalance then lifts it to its minimum of 10.
            if (this.discountedDeposit > available) {
                float missing = this.discountedDeposit - available;
                this.shortfall = missing;
                if (missing < 1.0f) {
                    this.shortfall = 1.0f;
                } else {
                    this.shortfall = AppUtils.roundTo2Decimals(missing);
                }

                this.showInsufficientBalance(this.shortfall + "", this.discountedDeposit + "");
            } else if (!skip) {
                this.showConfirmation();
            } else {
                this.joinPot();
            }
        } else {
            // Without bonus the whole discounted amount comes from cash. Here the balance check
            // runs whether or not skip is set, and only the confirmation step is skipped.
            this.discountedDeposit = Float.parseFloat(this.pot.getDiscountedAmount());
            // Example: discounted 50 against a total of 42 gives a gap of 8, which the sheet shows
            // as a top-up of 10.
            if (Float.parseFloat(totalAmount) < Float.parseFloat(this.pot.getDiscountedAmount())) {
                available = Float.parseFloat(this.pot.getDiscountedAmount()) - Float.parseFloat(totalAmount);
                if (available < 1.0f) {
                    available = 1.0f;
                } else {
                    available = AppUtils.roundTo2Decimals(available);
                }

                this.showInsufficientBalance(available + "", this.discountedDeposit + "");
            } else if (!skip) {
                this.showConfirmation();
            } else {
                this.joinPot();
            }
        }
    }

    /**
     * Builds and shows the top-up bottom sheet. It contains the amount to add, the balance lines,
     * an optional GST breakdown, the payment-option rows and an add button bound to
     * AddAmountListener. Nothing is built while the activity is finishing.
     */
    public void showInsufficientBalance(String amountToAdd, String entryAmount) {
        if (!this.activity.isFinishing()) {
            // The minimum top-up is 10: a request of 1 or 8 becomes "10", while larger values keep
            // their float text such as "15.0".
            if (Float.parseFloat(amountToAdd) < 10.0f) {
                amountToAdd = "10";
            }

            this.amount = amountToAdd;
            LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            View view = inflater.inflate(R.layout.dialog_insuffient__amount, null, false);
            AppUtils.getInstance().getClass();
            float winning = Float.parseFloat(AppUtils.getStringPref("winnigamount"));
            AppUtils.getInstance().getClass();
            // Deposit total is depositAmount plus winnigamount. The deposit line then subtracts
            // seriesAmount, so 20 + 5 − 3 shows 22.0.
            Float depositTotal = AppUtils.roundTo2Decimals(Float.parseFloat(AppUtils.getStringPref("depositAmount")) + winning);
            AppUtils.getInstance().getClass();
            Float bonus = Float.parseFloat(AppUtils.getStringPref("bonusAmount"));
            BottomSheetDialog dialog = new BottomSheetDialog(this.activity);
            TextView txtTotalDep = (TextView) view.findViewById(R.id.txt_total_dep);
            TextView txtGrandTotal = (TextView) view.findViewById(R.id.txt_grand_total);
            TextView edtAmount = (TextView) view.findViewById(R.id.edt_amount);
            Button btnAdd = (Button) view.findViewById(R.id.btn_add);
            TextView txtBalAv = (TextView) view.findViewById(R.id.txt_bal_av);
            TextView txtAddAm = (TextView) view.findViewById(R.id.txt_add_am);
            ConstraintLayout consGstInfo = (ConstraintLayout) view.findViewById(R.id.cons_gst_info);
            TextView txtSubTotal = (TextView) view.findViewById(R.id.txt_sub_total);
            TextView txtGst = (TextView) view.findViewById(R.id.txt_gst);
            TextView txtBear = (TextView) view.findViewById(R.id.txt_bear);
            TextView txtGstDiscount = (TextView) view.findViewById(R.id.txt_gst_discount);
            TextView txtGstH = (TextView) view.findViewById(R.id.txt_gst_h);
            TextView txtDepositAvailable = (TextView) view.findViewById(R.id.txt_deposit_available);
            TextView txtBonusAvailable = (TextView) view.findViewById(R.id.txt_bonus_available);
            TextView txtBonusAvailableH = (TextView) view.findViewById(R.id.txt_bonus_available_h);
            TextView txtBonusAvailableLast = (TextView) view.findViewById(R.id.txt_bonus_available_last);
            TextView txtBonusH = (TextView) view.findViewById(R.id.txt_bonus_h);
            TextView txtTotalBonus = (TextView) view.findViewById(R.id.txt_total_bonus);
            TextView txtNet = (TextView) view.findViewById(R.id.txt_net);
            ImageView imgBack = (ImageView) view.findViewById(R.id.imgback);
            View viewPg = view.findViewById(R.id.view_pg);
            RelativeLayout rlUpi = (RelativeLayout) view.findViewById(R.id.rl_upi);
            RelativeLayout rlOther = (RelativeLayout) view.findViewById(R.id.rl_other);
            RadioButton radioUpi = (RadioButton) view.findViewById(R.id.radio_upi);
            RadioButton radioOther = (RadioButton) view.findViewById(R.id.radio);
            TextView txtTotalBal = (TextView) view.findViewById(R.id.txt_total_bal);
            String rupee = this.activity.getResources().getString(R.string.Rs);
            AppUtils.getInstance().getClass();
            txtDepositAvailable.setText(rupee + AppUtils.roundTo2Decimals(depositTotal - Float.parseFloat(AppUtils.getStringPref("seriesAmount"))));
            txtBonusAvailable.setText(this.activity.getResources().getString(R.string.Rs) + bonus);
            // The field's final text comes from the later setText calls in the GST or non-GST
            // branch.
            edtAmount.setText(Math.ceil(Double.parseDouble(amountToAdd)) + "");
            rupee = this.activity.getResources().getString(R.string.Rs);
            LudoPot pot = this.pot;
            txtBalAv.setText(rupee + pot.getBaseamount());
            txtAddAm.setText(this.activity.getResources().getString(R.string.Rs) + amountToAdd);
            txtTotalBonus.setText(this.activity.getResources().getString(R.string.Rs) + pot.getBonus());
            // Both payment-option rows are hidden. Their click listeners below still keep the two
            // radios opposite to each other.
            rlUpi.setVisibility(View.GONE);
            viewPg.setVisibility(View.GONE);
            rlOther.setVisibility(View.GONE);
            // Bonus rows stay visible only when computeAmounts used some bonus.
            if (this.bonusUsed == 0.0f) {
                txtTotalBonus.setVisibility(View.GONE);
                txtBonusAvailable.setVisibility(View.GONE);
                txtBonusAvailableH.setVisibility(View.GONE);
                txtBonusAvailableLast.setVisibility(View.GONE);
                txtBonusH.setVisibility(View.GONE);
            }

            rupee = this.activity.getResources().getString(R.string.Rs);
            AppUtils.getInstance().getClass();
            txtTotalBal.setText(rupee + AppUtils.getStringPref("totalAmount"));
            txtTotalDep.setText(this.activity.getResources().getString(R.string.Rs) + entryAmount);
            // This call replaces the text just set, so txtTotalDep ends up showing
            // discountedDeposit.
            txtTotalDep.setText(this.activity.getResources().getString(R.string.Rs) + this.discountedDeposit);
            txtGrandTotal.setText(this.activity.getResources().getString(R.string.Rs) + pot.getBaseamount());
            edtAmount.setText(amountToAdd + "");
            // GST settings come from the coupon response copied by PotStateObserver. gstMode 2
            // adds the cashback line and the share borne.
            if (this.gstActive) {
                consGstInfo.setVisibility(View.VISIBLE);
                if (this.gstMode != 2) {
                    txtGstDiscount.setVisibility(View.GONE);
                } else {
                    txtGstH.setText("GST");
                    txtGstDiscount.setVisibility(View.VISIBLE);
                    txtBear.setText(this.gstCashbackPercent + "% GST bared by us.");
                }

                this.computeGst(amountToAdd);
                // Worked example with amount "15.0", gstCharges 28, gstMode 2 and
                // gstCashbackPercent 50: gstAmount 4.20, subtotal 19.20, cashback 2.10, subtotal
                // shown 17.1.
                String subTotal = (new BigDecimal(amountToAdd)).add(BigDecimal.valueOf((double) this.gstAmount)).setScale(2, RoundingMode.HALF_EVEN).toString();
                if (this.gstMode == 2) {
                    // new BigDecimal(float) carries the float's exact binary value (4.2f is
                    // 4.19999980…), and the HALF_EVEN rounding to 2 places absorbs it.
                    this.gstCashback = (new BigDecimal(this.gstAmount)).multiply(new BigDecimal(this.gstCashbackPercent).divide(new BigDecimal("100"))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
                    txtGstDiscount.setText("On payment you get GST Cashback " + consGstInfo.getResources().getString(R.string.Rs) + this.gstCashback);
                    subTotal = (new BigDecimal(subTotal)).subtract(new BigDecimal(this.gstCashback)).setScale(2, RoundingMode.HALF_EVEN).floatValue() + "";
                }

                txtSubTotal.setText(this.activity.getResources().getString(R.string.Rs) + subTotal);
                // computeGst sets payableAmount to amountToAdd, so the entry field and the net
                // line show the top-up without GST, while the subtotal line includes it.
                edtAmount.setText(this.payableAmount + "");
                txtAddAm.setText(this.activity.getResources().getString(R.string.Rs) + this.payableAmount);
                txtNet.setText(this.activity.getResources().getString(R.string.Rs) + this.payableAmount);
                txtGst.setText(this.activity.getResources().getString(R.string.Rs) + this.gstAmount);
            } else {
                edtAmount.setText(amountToAdd + "");
                txtAddAm.setText(this.activity.getResources().getString(R.string.Rs) + amountToAdd);
            }

            imgBack.setOnClickListener(new DialogActionListener(this, dialog, 5));
            rlUpi.setOnClickListener(new RadioSelectListener(radioUpi, radioOther, 0));
            rlOther.setOnClickListener(new RadioSelectListener(radioUpi, radioOther, 1));
            edtAmount.addTextChangedListener(new TextChangeWatcher(5, this));
            dialog.setContentView(view);
            btnAdd.setOnClickListener(new AddAmountListener(this, edtAmount, dialog, 2));
            // Once displayed, the sheet is expanded fully rather than left at its peek height.
            dialog.setOnShowListener(new BottomSheetShowListener());
            dialog.show();
        }
    }

    /**
     * Sets the top-up's GST (amountToAdd × gstCharges / 100, rounded HALF_EVEN to 2 places) and its
     * payable amount (amountToAdd itself) for an amount that is a plain number.
     */
    public void computeGst(String amountToAdd) {
        // An int divided by 100 always has a finite decimal result, so divide needs no
        // MathContext. For example, gstCharges 18 on "100" gives 18.00.
        this.gstAmount = (new BigDecimal(amountToAdd)).multiply(new BigDecimal(this.gstCharges).divide(new BigDecimal("100"))).setScale(2, RoundingMode.HALF_EVEN).floatValue();
        this.payableAmount = amountToAdd;
    }

    /**
     * Shows the entry confirmation sheet. It recomputes the bonus and cash parts of the entry for
     * this pot, fills the totals and balance lines, and gives the confirm button a
     * PotConfirmListener carrying the deposit balance read here.
     */
    public void showConfirmation() {
        AppUtils.getInstance().getClass();
        float bonus = Float.parseFloat(AppUtils.getStringPref("bonusAmount"));
        AppUtils.getInstance().getClass();
        Float.parseFloat(AppUtils.getStringPref("totalAmount"));
        Float.parseFloat("10");

        AppUtils.getInstance().getClass();
        // This is the value that PotConfirmListener later compares with discountedDeposit.
        float deposit = Float.parseFloat(AppUtils.getStringPref("depositAmount"));
        AppUtils.getInstance().getClass();
        float depositAgain = Float.parseFloat(AppUtils.getStringPref("depositAmount"));
        AppUtils.getInstance().getClass();

        float depositTotal = Float.parseFloat(AppUtils.getStringPref("winnigamount")) + depositAgain;

        AppUtils.getInstance().getClass();

        // Shown as deposit available: cashBack + winnigamount + depositAmount, so 2 + 5 + 20 gives
        // 27.
        double totalEntry = Float.parseFloat(AppUtils.getStringPref("cashBack")) + depositTotal;

        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        BottomSheetDialog sheet = new BottomSheetDialog(this.activity);
        View view = layoutInflater.inflate(R.layout.dialog_pot_confirmation, null, false);
        sheet.setContentView(view);
        ConstraintLayout consCoupon = (ConstraintLayout) view.findViewById(R.id.cons_coupon);
        consCoupon.setVisibility(View.GONE);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        LinearLayout lnrViewOffer = (LinearLayout) view.findViewById(R.id.lnr_view_offer);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        TextView txtNote = (TextView) view.findViewById(R.id.txt_note);
        TextView txtNoOfSquad = (TextView) view.findViewById(R.id.txt_no_of_squad);
        TextView txtTotalBal = (TextView) view.findViewById(R.id.txt_total_bal);
        TextView textView = (TextView) view.findViewById(R.id.txt_bonus_h);
        TextView tvDepositAvail = (TextView) view.findViewById(R.id.txt_deposit_available);
        TextView tvBonusH = (TextView) view.findViewById(R.id.txt_bonus_available_h);
        TextView tvBonusAvailable = (TextView) view.findViewById(R.id.txt_bonus_available);
        TextView tvBonusAvailableLast = (TextView) view.findViewById(R.id.txt_bonus_available_last);
        TextView txtTotalFees = (TextView) view.findViewById(R.id.txt_total_fees);
        TextView tvDiscount = (TextView) view.findViewById(R.id.txt_discount);
        TextView tvDiscountText = (TextView) view.findViewById(R.id.txt_discount_text);
        TextView tvGrandTotal = (TextView) view.findViewById(R.id.txt_grand_total);
        TextView tvDiscountSub = (TextView) view.findViewById(R.id.txt_discount_sub_text);
        TextView tvTotalDep = (TextView) view.findViewById(R.id.txt_total_dep);
        TextView tvTotalBonus = (TextView) view.findViewById(R.id.txt_total_bonus);

        tvDiscount.setVisibility(View.GONE);
        tvDiscountText.setVisibility(View.GONE);
        tvDiscountSub.setVisibility(View.GONE);

        txtNoOfSquad.setText("Total Entry");
        tvBonusAvailable.setText(this.activity.getResources().getString(R.string.Rs) + bonus);
        String rupee = this.activity.getResources().getString(R.string.Rs);
        AppUtils.getInstance().getClass();
        txtTotalBal.setText(rupee + AppUtils.getStringPref("totalAmount"));
        btnCancel.setOnClickListener(new DialogActionListener(this, sheet, 0));
        AppUtils.getInstance().getClass();
        AppUtils.getStringPref("bannedStates");
        // Both fields are recomputed here, overwriting what computeAmounts set, and the confirm
        // listener then uses these values.
        this.bonusUsed = 0.0f;
        this.discountedDeposit = 0.0f;

        LudoPot pot = this.pot;

        // Unlike computeAmounts, bonus applies only to pots that are not private. Private pots
        // take the full discounted amount from cash.
        if (bonus > 0.0f && !pot.getPrivate()) {
            this.bonusUsed = AppUtils.roundTo2Decimals(Float.parseFloat(pot.getBonus()));
            String disc = (new BigDecimal(pot.getDiscountedAmount().toString()))
                    .subtract(new BigDecimal(String.valueOf(this.bonusUsed))).toString();
            this.discountedDeposit = (new BigDecimal(disc)).setScale(2, RoundingMode.FLOOR).floatValue();

            // Example: pot bonus 5, user bonus 2 and discounted 50 give 45 after FLOOR, then 5 − 2
            // + 45 = 48 in cash with bonusUsed 2. This sum is not floored again.
            if (bonus < this.bonusUsed) {
                this.discountedDeposit = (new BigDecimal(Float.toString(this.bonusUsed)))
                        .subtract(new BigDecimal(Float.toString(bonus)))
                        .add(new BigDecimal(Float.toString(this.discountedDeposit))).floatValue();
                this.bonusUsed = bonus;
            }
        } else {
            this.discountedDeposit = Float.parseFloat(pot.getDiscountedAmount());
        }

        rupee = this.activity.getResources().getString(R.string.Rs);
        AppUtils.getInstance().getClass();
        tvTotalDep.setText(rupee + AppUtils.formatAmount(this.discountedDeposit));

        rupee = this.activity.getResources().getString(R.string.Rs);
        AppUtils.getInstance().getClass();
        tvTotalBonus.setText(rupee + AppUtils.formatAmount(this.bonusUsed));

        if (this.bonusUsed == 0.0f) {
            tvTotalBonus.setVisibility(View.GONE);
            tvBonusAvailable.setVisibility(View.GONE);
            tvBonusH.setVisibility(View.GONE);
            tvBonusAvailableLast.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }

        rupee = this.activity.getResources().getString(R.string.Rs);
        AppUtils.getInstance().getClass();
        // DecimalFormat uses only the last grouping interval, so this pattern groups by threes:
        // 1234567.5 formats as 1,234,567.50.
        tvDepositAvail.setText(rupee + (new DecimalFormat("##,##,##0.00")).format(totalEntry));
        txtTotalFees.setText(this.activity.getResources().getString(R.string.Rs) + pot.getBaseamount());

        rupee = this.activity.getResources().getString(R.string.Rs);
        AppUtils appUtils = AppUtils.getInstance();
        String baseAmount = pot.getBaseamount();
        appUtils.getClass();
        // The grand total is the pot's base amount, not the discounted one. A non-numeric base
        // amount makes parseDouble throw.
        double baseValue = Double.parseDouble(baseAmount);
        baseAmount = (new DecimalFormat("##,##,##0.00")).format(baseValue);
        tvGrandTotal.setText(rupee + baseAmount);

        // The listener does the deposit split and the network check when tapped.
        btnConfirm.setOnClickListener(new PotConfirmListener(this, btnConfirm, deposit, sheet));
        lnrViewOffer.setOnClickListener(new ActionClickListener(6, this));
        sheet.show();
    }

}
