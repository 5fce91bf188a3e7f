/*
 * Holds twenty-one views as public final fields, set once from a constructor whose parameters run
 * in the same alphabetical order as the fields. Three LinearLayouts, three RadioButtons and the
 * kyc ImageViews come as similarly named groups. Within each group the type is shared, so a
 * swapped pair compiles and only shows at run time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class WithdrawBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView bankKyc;
    public final AppCompatButton btnLink;
    public final AppCompatButton btnSave;
    /**
     * edtAmount is the only EditText here; this class never reads or checks its text.
     */
    public final EditText edtAmount;
    public final TextView exceedAmtErrorTv;
    public final ImageView imgback;
    public final ImageView instantKyc;
    public final LinearLayout lnrBank;
    public final LinearLayout lnrInstant;
    public final LinearLayout lnrUpi;
    public final TextView newWithdrawalTv;
    /**
     * radioBank, radioInstant and radioUpi are separate RadioButton fields; this class holds no
     * grouping or selection state among them.
     */
    public final RadioButton radioBank;
    public final RadioButton radioInstant;
    public final RadioButton radioUpi;
    public final TextView tdsDeductionTv;
    public final TextView totalDepositTv;
    public final TextView txtInfo;
    public final TextView txtWinning;
    public final TextView txtWithdrawAv;
    public final TextView upiInfo;
    public final ImageView upiKyc;

    public WithdrawBaseBinding(View view, ImageView bankKyc, AppCompatButton btnLink, AppCompatButton btnSave,
            EditText edtAmount, TextView exceedAmtErrorTv, ImageView imgback, ImageView instantKyc,
            LinearLayout lnrBank, LinearLayout lnrInstant, LinearLayout lnrUpi, TextView newWithdrawalTv,
            RadioButton radioBank, RadioButton radioInstant, RadioButton radioUpi, TextView tdsDeductionTv,
            TextView totalDepositTv, TextView txtInfo, TextView txtWinning, TextView txtWithdrawAv,
            TextView upiInfo, ImageView upiKyc) {
        // ViewDataBinding gets no binding component and zero local fields, so nothing observed is
        // tracked.
        super(null, view, 0);
        this.bankKyc = bankKyc;
        this.btnLink = btnLink;
        this.btnSave = btnSave;
        this.edtAmount = edtAmount;
        this.exceedAmtErrorTv = exceedAmtErrorTv;
        this.imgback = imgback;
        this.instantKyc = instantKyc;
        this.lnrBank = lnrBank;
        this.lnrInstant = lnrInstant;
        this.lnrUpi = lnrUpi;
        this.newWithdrawalTv = newWithdrawalTv;
        this.radioBank = radioBank;
        this.radioInstant = radioInstant;
        this.radioUpi = radioUpi;
        this.tdsDeductionTv = tdsDeductionTv;
        this.totalDepositTv = totalDepositTv;
        this.txtInfo = txtInfo;
        this.txtWinning = txtWinning;
        this.txtWithdrawAv = txtWithdrawAv;
        this.upiInfo = upiInfo;
        this.upiKyc = upiKyc;
    }
}
