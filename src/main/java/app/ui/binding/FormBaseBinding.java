/*
 * Holds final references to twelve views of a form screen: three buttons, two images, two linear
 * layouts, three text inputs and two labels. A subclass resolves the views from its inflated
 * layout and passes them in, so each field is set once during construction and never changes after
 * that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBaseBinding extends ViewDataBinding {
    /**
     * A field's name need not match the id of the view placed in it; BankKycBinding, for example,
     * passes the img_info view as closeBtn and the imgback view as imgInfo.
     */
    public final AppCompatButton btnConfirm;
    public final ImageView closeBtn;
    public final ImageView imgInfo;
    public final LinearLayout lnrFirst;
    public final LinearLayout lnrKycInfo;
    public final AppCompatButton okBtn;
    public final TextInputEditText txtBankAccount;
    public final TextInputEditText txtBankIfsc;
    public final TextView txtInfo;
    public final TextInputEditText txtNameBank;
    public final TextView txtSave;
    public final AppCompatButton yesBtn;

    
    public FormBaseBinding(View root, AppCompatButton btnConfirm, ImageView closeBtn, ImageView imgInfo, LinearLayout lnrFirst, LinearLayout lnrKycInfo, AppCompatButton okBtn, TextInputEditText txtBankAccount, TextInputEditText txtBankIfsc, TextView txtInfo, TextInputEditText txtNameBank, TextView txtSave, AppCompatButton yesBtn) {
        // No binding component and zero observed fields: the class only stores views.
        super(null, root, 0);
        this.btnConfirm = btnConfirm;
        this.closeBtn = closeBtn;
        this.imgInfo = imgInfo;
        this.lnrFirst = lnrFirst;
        this.lnrKycInfo = lnrKycInfo;
        this.okBtn = okBtn;
        this.txtBankAccount = txtBankAccount;
        this.txtBankIfsc = txtBankIfsc;
        this.txtInfo = txtInfo;
        this.txtNameBank = txtNameBank;
        this.txtSave = txtSave;
        this.yesBtn = yesBtn;
    }
}
