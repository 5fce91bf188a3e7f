/*
 * Stores five text fields and a done button as final fields; a subclass finds them in its layout
 * and passes them in once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class PinEntryBaseBinding2 extends ViewDataBinding {
    public final AppCompatButton done;
    public final EditText pin1;
    public final EditText pin2;
    public final EditText pin3;
    public final EditText pin4;
    public final EditText pin5;

    
    public PinEntryBaseBinding2(View root, AppCompatButton done, EditText pin1, EditText pin2, EditText pin3, EditText pin4, EditText pin5) {
        // Only references are stored; the class attaches no listeners and does not link the five
        // fields to each other.
        super(null, root, 0);
        this.done = done;
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.pin3 = pin3;
        this.pin4 = pin4;
        this.pin5 = pin5;
    }
}
