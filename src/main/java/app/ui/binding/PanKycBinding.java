/*
 * Abstract base binding for a form with three buttons, three text inputs, two images, two linear
 * layouts and two text views. All of them are public final fields set once from constructor
 * arguments. It holds no binding logic of its own: a subclass maps its layout's views and hands
 * them to this constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class PanKycBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton proceedButton;
    public final EditText emailInput;
    public final EditText descriptionInput;
    public final ImageView uploadPhotoImage;
    public final ImageView photoImage;
    public final LinearLayout imageLayout;
    public final LinearLayout photoLayout;
    public final AppCompatButton uploadButton;
    public final TextView emailHint;
    public final EditText panInput;
    public final TextView noPhotoText;
    public final AppCompatButton cancelButton;

    /**
     * Parameter order is part of the contract, because PanVerificationBinding passes its mapped
     * views by position. Swapping two parameters of the same type would silently swap the fields
     * they fill.
     */
    public PanKycBinding(View rootView,
                         AppCompatButton proceedButton,
                         EditText emailInput,
                         EditText descriptionInput,
                         ImageView uploadPhotoImage,
                         ImageView photoImage,
                         LinearLayout imageLayout,
                         LinearLayout photoLayout,
                         AppCompatButton uploadButton,
                         TextView emailHint,
                         EditText panInput,
                         TextView noPhotoText,
                         AppCompatButton cancelButton) {

        // Null binding component and zero local observables, so no observable fields are
        // registered with ViewDataBinding.
        super(null, rootView, 0);

        this.proceedButton = proceedButton;
        this.emailInput = emailInput;
        this.descriptionInput = descriptionInput;
        this.uploadPhotoImage = uploadPhotoImage;
        this.photoImage = photoImage;
        this.imageLayout = imageLayout;
        this.photoLayout = photoLayout;
        this.uploadButton = uploadButton;
        this.emailHint = emailHint;
        this.panInput = panInput;
        this.noPhotoText = noPhotoText;
        this.cancelButton = cancelButton;
    }
}
