/*
 * Content layout that gives a CompatDelegate first claim on key events and closes the delegate's
 * panel 0 when a press lands outside the view.
 */
package app.ludo.tasks;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import theme.ThemedContext;

public final class ContentFrame extends ContentFrameLayout {
    public final CompatDelegate delegate;

    public ContentFrame(CompatDelegate delegate, ThemedContext context) {
        super(context, null);

        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        CompatDelegate delegate = this.delegate;
        // The normal view dispatch runs only if the delegate did not consume the key.
        if (delegate.dispatchKeyEvent(keyEvent) || ContentFrame.super.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only events with action code 0 are checked; all others go straight to the normal
        // interception.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            // Allows 5 pixels of slack past each edge: with width 100, a press at x 104 passes
            // through, while x 106 closes the panel and consumes the event.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                CompatDelegate delegate = this.delegate;
                delegate.closePanel(delegate.getPanel(0), true);
                return true;
            }
        }
        return ContentFrame.super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(com.bumptech.glide.c_2.t(getContext(), resId));
    }
}
