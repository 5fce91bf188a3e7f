// Stand-in (stubs/): another shrunk name of material's BottomSheetDialog (the update sheet's dialog).
package dialog;

import android.content.Context;

public class BottomDialog extends u4.g_2 {
    public BottomDialog(Context context) {
        super(context);
    }
}
