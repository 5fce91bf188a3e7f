/*
 * Keeps final references to a confirm button and three bank form text fields, which a subclass
 * finds in its layout and hands in once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BankFormBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnConfirm;
    public final EditText txtBankAccount;
    public final EditText txtBankIfsc;
    public final EditText txtNameBank;

    
    public BankFormBaseBinding(View root, AppCompatButton btnConfirm, EditText txtBankAccount, EditText txtBankIfsc, EditText txtNameBank) {
        // No binding component and zero observed fields, so this class tracks no observable data.
        super(null, root, 0);
        this.btnConfirm = btnConfirm;
        this.txtBankAccount = txtBankAccount;
        this.txtBankIfsc = txtBankIfsc;
        this.txtNameBank = txtNameBank;
    }
}
