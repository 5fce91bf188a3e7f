/*
 * Click listener that disables its view, runs the callback at once, and then schedules a task
 * built from this listener to run after a fixed 250 ms delay.
 */
package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.e_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.Callback;
import ui.ClickHandler;

public final class DelayedClickListener implements View.OnClickListener {
    public final View view;
    public final Callback callback;
    public final long delayMillis;

    public DelayedClickListener(ConstraintLayout view, ClickHandler callback) {
        this.view = view;
        this.callback = callback;
        this.delayMillis = 250L;
    }

    @Override
    public final void onClick(final View v) {
        // Blocks further clicks until the delayed task has run.
        this.view.setClickable(false);
        this.callback.invoke();
        // A Handler tied to the main looper runs the task on the UI thread after delayMillis, not
        // during this click.
        new Handler(Looper.getMainLooper()).postDelayed(new e_2(12, this), this.delayMillis);
    }
}
