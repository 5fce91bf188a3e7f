// Stand-in (stubs/): Firebase In-App Messaging display's SwipeDismissTouchListener base (a view dragged along x).
package app.provider;

import android.view.View;

public abstract class DragController {
    public final View view;
    /** The dismiss callbacks. */
    public final Object callbacks;

    public DragController(View view, Object callbacks) {
        this.view = view;
        this.callbacks = callbacks;
    }

    public abstract float getPosition();

    public abstract void setPosition(float position);
}
