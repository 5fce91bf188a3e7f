/*
 * Keeps eight views as public final fields, each set once from the constructor argument in the
 * same position. The caller of the constructor decides which view ends up in each field, and a
 * null argument leaves that field null for good.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class EditProfileBaseBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton button;
    public final EditText editText;
    public final EditText editText2;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView textView;
    public final TextView textView2;
    public final AppCompatButton button2;

    public EditProfileBaseBinding(View view, AppCompatButton button, EditText editText, EditText editText2,
            ImageView imageView, LinearLayout layout, TextView textView, TextView textView2,
            AppCompatButton button2) {
        // Passes no binding component and zero observed fields to ViewDataBinding.
        super(null, view, 0);
        this.button = button;
        this.editText = editText;
        this.editText2 = editText2;
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
        this.textView2 = textView2;
        this.button2 = button2;
    }
}
