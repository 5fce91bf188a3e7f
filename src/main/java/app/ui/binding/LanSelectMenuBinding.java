package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/**
 * View holder of activity_lan_select_menu (built by hand in ActivityLanSelectMenu): a is the root,
 * b btnSave, c english_selected, d english_title, e hindi_selected, f hindi_title, g imgback,
 * h lnr_first, i radio_btn_english, j radio_btn_hindi.
 */
public final class LanSelectMenuBinding {
    public final LinearLayout a;
    public final AppCompatButton b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final ImageView g;
    public final RelativeLayout h;
    public final RadioButton i;
    public final RadioButton j;

    public LanSelectMenuBinding(LinearLayout a, AppCompatButton b, TextView c, TextView d, TextView e, TextView f,
            ImageView g, RelativeLayout h, RadioButton i, RadioButton j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
