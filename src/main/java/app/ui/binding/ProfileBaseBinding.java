/*
 * Holds eight views, including a circular image view, as final fields set once in the constructor;
 * the superclass gets no binding component and zero observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.CircleImageView;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final AppCompatButton verifyButton;
    public final EditText emailInput;
    public final AppCompatButton profileEditButton;
    public final TextView emailVerifiedText;
    /**
     * Typed as CircleImageView, so the matching slot must hold that class or a subclass.
     */
    public final CircleImageView avatarImage;
    public final ImageView backImage;
    public final TextView mobileText;
    public final TextView usernameText;

    /**
     * Two AppCompatButton and three TextView parameters share types and bind by position, so a
     * swapped argument compiles but fills the wrong field.
     */
    public ProfileBaseBinding(View view, AppCompatButton verifyButton, EditText emailInput,
                              AppCompatButton profileEditButton, TextView emailVerifiedText,
                              CircleImageView avatarImage, ImageView backImage,
                              TextView mobileText, TextView usernameText) {
        super(null, view, 0);
        this.verifyButton = verifyButton;
        this.emailInput = emailInput;
        this.profileEditButton = profileEditButton;
        this.emailVerifiedText = emailVerifiedText;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.mobileText = mobileText;
        this.usernameText = usernameText;
    }
}
