/*
 * Holds final references to a profile screen's views: a circular profile image with an update
 * icon, mobile number and referral fields each inside its own row, a save label and a button. A
 * subclass finds these views and hands them in once; this class attaches no behaviour to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.CircleImageView;

public abstract class ProfileBaseBinding2 extends ViewDataBinding {
    public final AppCompatButton btnSwitchSide;
    public final EditText etReferral;
    public final CircleImageView imgProfile;
    public final ImageView imgUpdate;
    public final LinearLayout lnrFirst;
    public final LinearLayout lnrMobile;
    public final LinearLayout lnrReferral;
    public final EditText txtMobileNumber;
    public final TextView txtSave;

    
    public ProfileBaseBinding2(View root, AppCompatButton btnSwitchSide, EditText etReferral, CircleImageView imgProfile, ImageView imgUpdate, LinearLayout lnrFirst, LinearLayout lnrMobile, LinearLayout lnrReferral, EditText txtMobileNumber, TextView txtSave) {
        // No binding component and zero observed fields are registered, so the class stays a
        // holder of views.
        super(null, root, 0);
        this.btnSwitchSide = btnSwitchSide;
        this.etReferral = etReferral;
        this.imgProfile = imgProfile;
        this.imgUpdate = imgUpdate;
        this.lnrFirst = lnrFirst;
        this.lnrMobile = lnrMobile;
        this.lnrReferral = lnrReferral;
        this.txtMobileNumber = txtMobileNumber;
        this.txtSave = txtSave;
    }
}
