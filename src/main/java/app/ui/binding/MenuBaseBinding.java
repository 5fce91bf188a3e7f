/*
 * Keeps a back ImageView and seven RelativeLayout sections as public final fields, set once by the
 * constructor. All seven sections share a type, so the compiler cannot catch two swapped
 * arguments. Callers must match the parameter order, which runs alphabetically by field name, not
 * by position in the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class MenuBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imgback;
    public final RelativeLayout lnrFaq;
    public final RelativeLayout lnrGameRelated;
    public final RelativeLayout lnrKyc;
    public final RelativeLayout lnrOther;
    public final RelativeLayout lnrReferral;
    public final RelativeLayout lnrTds;
    public final RelativeLayout lnrWalletPayment;

    public MenuBaseBinding(View view, ImageView imgback, RelativeLayout lnrFaq, RelativeLayout lnrGameRelated,
            RelativeLayout lnrKyc, RelativeLayout lnrOther, RelativeLayout lnrReferral, RelativeLayout lnrTds,
            RelativeLayout lnrWalletPayment) {
        super(null, view, 0);
        this.imgback = imgback;
        this.lnrFaq = lnrFaq;
        this.lnrGameRelated = lnrGameRelated;
        this.lnrKyc = lnrKyc;
        this.lnrOther = lnrOther;
        this.lnrReferral = lnrReferral;
        this.lnrTds = lnrTds;
        this.lnrWalletPayment = lnrWalletPayment;
    }
}
