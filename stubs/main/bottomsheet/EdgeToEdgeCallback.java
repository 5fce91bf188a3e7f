// Stand-in (stubs/): Material BottomSheetDialog's EdgeToEdgeCallback: light status-bar icons while the sheet covers
// the status bar and the sheet is light.
package bottomsheet;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

import viewcompat.WindowInsetsWrapper;

public class EdgeToEdgeCallback extends BottomSheetCallback {
    public final View bottomSheet;
    public final WindowInsetsWrapper insets;
    public Window window;
    /** The status-bar icon style the window had, put back when the sheet leaves the top. */
    public boolean lightStatusBar;

    public EdgeToEdgeCallback(View bottomSheet, WindowInsetsWrapper insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
        if (window != null) {
            lightStatusBar = new WindowInsetsControllerCompat(window, window.getDecorView()).isAppearanceLightStatusBars();
        }
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        update(sheet);
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        update(sheet);
    }

    private void update(View sheet) {
        if (window == null) {
            return;
        }
        boolean coversStatusBar = sheet.getTop() < insets.getSystemWindowInsetTop();
        new WindowInsetsControllerCompat(window, window.getDecorView())
                .setAppearanceLightStatusBars(coversStatusBar || lightStatusBar);
    }
}
