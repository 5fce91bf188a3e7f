/*
 * Wraps a SkinView in a FrameLayout and lays a fixed dark pointer over its top centre. The setters
 * pass data, the turn count and the listener straight to the disc. A tap, when enabled and the
 * wheel has items, picks a random slice and asks the disc to spin to it with no offset and with
 * the disc's current sound setting. The disc ignores that request while a spin is running.
 */
package com.w2p.ludo.spinner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Random;

import spinwheel.SpinItem;

/**
 * The spin wheel: a turning disc ({@link #skinView}) under a fixed pointer at the top.
 */
public class LuckySpinnerView extends FrameLayout {

    /** Told which slice the wheel stopped on. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    public final SkinView skinView;
    private boolean touchEnabled = true;

    public LuckySpinnerView(Context context) {
        this(context, null);
    }

    public LuckySpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinView = new SkinView(context);
        addView(skinView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View pointer = new View(context);
        pointer.setBackgroundColor(Color.DKGRAY);
        // The density is cut to an int, so at density 1.5 the pointer is 6 by 24 pixels, the same
        // as at density 1.
        int density = (int) getResources().getDisplayMetrics().density;
        addView(pointer, new LayoutParams(6 * density, 24 * density, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * The list is kept, not copied, so later changes to it show on the next draw.
     */
    public void setData(List<SpinItem> items) {
        skinView.items = items;
        skinView.invalidate();
    }

    public void setRound(int round) {
        skinView.round = round;
    }

    /** With touch enabled, a tap spins the wheel to a random slice. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        skinView.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch fall through to the views below. Returning true keeps the
        // gesture here, so the later ACTION_UP reaches this view.
        if (!touchEnabled || skinView.items.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // nextInt(size) gives 0 to size - 1, so with 8 items any slice from 0 to 7 can come
            // up.
            skinView.startSpin(skinView.soundEnabled, new Random().nextInt(skinView.items.size()), 0);
        }
        return true;
    }
}
