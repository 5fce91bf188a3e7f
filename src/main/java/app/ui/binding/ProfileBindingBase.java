/*
 * Stores final references to the profile screen views: the balance, email, mobile and username
 * texts, the profile image, the sound switch, the profile layout, and the rows named logout, faq,
 * htp, kyc, language, refer and wallet. All are assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.CircleImageView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    public final TextView balance;
    public final CircleImageView profileImage;
    public final LinearLayout logout;
    public final LinearLayout faq;
    public final LinearLayout htp;
    public final LinearLayout kyc;
    public final LinearLayout language;
    public final RelativeLayout profile;
    public final LinearLayout refer;
    public final LinearLayout wallet;

    public final Switch soundSwitch;
    public final TextView email;
    public final TextView mobile;
    public final TextView username;


    /**
     * Subclasses must pass arguments in exactly this order. Several parameters share the
     * LinearLayout or TextView type, so a swap would still compile but wire the wrong view.
     */
    public ProfileBindingBase(View view, TextView balance, CircleImageView profileImage, LinearLayout logout,
                              LinearLayout faq, LinearLayout htp, LinearLayout kyc, LinearLayout language,
                              RelativeLayout profile, LinearLayout refer, LinearLayout wallet, Switch soundSwitch,
                              TextView email, TextView mobile, TextView username) {
        super(null, view, 0);
        this.balance = balance;
        this.profileImage = profileImage;
        this.logout = logout;
        this.faq = faq;
        this.htp = htp;
        this.kyc = kyc;
        this.language = language;
        this.profile = profile;
        this.refer = refer;
        this.wallet = wallet;
        this.soundSwitch = soundSwitch;
        this.email = email;
        this.mobile = mobile;
        this.username = username;
    }
}
