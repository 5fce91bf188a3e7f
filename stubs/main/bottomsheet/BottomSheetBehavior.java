// Stand-in (stubs/): Material's BottomSheetBehavior with its callback list as a field, as the shrinker left it; adding
// to or removing from the list registers or unregisters the callback with the real behavior.
package bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior extends com.google.android.material.bottomsheet.BottomSheetBehavior {
    public final ArrayList callbacks = new ArrayList() {
        @Override
        public boolean add(Object callback) {
            addBottomSheetCallback((BottomSheetCallback) callback);
            return super.add(callback);
        }

        @Override
        public boolean remove(Object callback) {
            removeBottomSheetCallback((BottomSheetCallback) callback);
            return super.remove(callback);
        }
    };
}
