// Stand-in (stubs/): Material's BottomSheetDialog with the fields its shrunk insets listener reads (the real ones are
// private).
package bottomsheet;

import android.content.Context;
import android.view.View;

public class BottomSheetDialog extends u4.g_2 {
    public BottomSheetBehavior behavior;
    public View bottomSheet;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
