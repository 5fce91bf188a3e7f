/*
 * Moves an overlay window horizontally for DragController by reading and writing the x field of
 * its WindowManager.LayoutParams, and pushes each change to the window manager for the host's root
 * group.
 */
package app.provider;

import android.view.View;
import android.view.WindowManager;

public final class WindowDragger extends DragController {
    public final overlay.OverlayHost owner;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;

    public WindowDragger(View view, MultiTypeHolder multiTypeHolder, WindowManager.LayoutParams layoutParams, WindowManager windowManager, overlay.OverlayHost host) {
        super(view, multiTypeHolder);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.owner = host;
    }

    @Override
    public final float getPosition() {
        return this.layoutParams.x;
    }

    @Override
    public final void setPosition(float f) {
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // The float position is truncated to whole pixels, so 12.9 becomes 12.
        layoutParams.x = (int) f;
        this.windowManager.updateViewLayout(this.owner.getRootGroup(), layoutParams);
    }
}
