// Stand-in (stubs/): the shrunk name of data binding's DataBindingUtil.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/** DataBindingUtil under its shrunk name. */
public final class b_2 {

    private b_2() {
    }

    /** DataBindingUtil.inflate without attaching to the parent. */
    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
