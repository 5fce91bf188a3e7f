// Stand-in (stubs/): the shrunk name of material's BottomSheetDialog.
package u4;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class g_2 extends BottomSheetDialog {
    public g_2(Context context) {
        super(context);
    }

    public g_2(Context context, int theme) {
        super(context, theme);
    }
}
