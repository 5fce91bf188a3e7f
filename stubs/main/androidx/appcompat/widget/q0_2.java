// Stand-in (stubs/): AppCompatSpinner's DropdownPopup under the name the shrinker gave it (S = spinner, P = adapter).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.Spinner;

public class q0_2 extends ListPopupWindow {
    public final Spinner S;
    public ListAdapter P;

    public q0_2(Context context, Spinner spinner) {
        super(context);
        this.S = spinner;
    }
}
