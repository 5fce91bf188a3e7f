package com.w2p.ludo.spinner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.ludo.board.LayoutAnimListener;
import spinwheel.SpinItem;

/**
 * The turning disc of the spin wheel: one coloured slice per item, the first slice starting at the
 * top and the others following clockwise. The pointer of the wheel sits at the top.
 */
public class SkinView extends View {

    public List<SpinItem> items = new ArrayList<>();
    public boolean soundEnabled;
    public MediaPlayer tickPlayer;
    /** Full turns made before the wheel stops. */
    public int round = 4;
    public LuckySpinnerView.LuckyRoundItemSelectedListener listener;
    /** The running spin, if any: a spin is not started over it. */
    private ValueAnimator animator;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public SkinView(Context context) {
        this(context, null);
    }

    public SkinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        float sweep = 360f / items.size();
        float radius = size / 2f;
        for (int i = 0; i < items.size(); i++) {
            SpinItem item = items.get(i);
            float start = -90f + i * sweep;
            slicePaint.setColor(item.color);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);
            double middle = Math.toRadians(start + sweep / 2f);
            float x = (float) (bounds.centerX() + Math.cos(middle) * radius * 0.65f);
            float y = (float) (bounds.centerY() + Math.sin(middle) * radius * 0.65f) - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(item.label == null ? "" : item.label, x, y, textPaint);
        }
    }

    /**
     * Turns the wheel `round` times and stops with slice `index` under the pointer, moved inside the
     * slice by `offset` quarters of a slice (-1, 0 or 1). Ticks on each slice boundary when `sound`
     * is set and a tick player is present; tells the listener the index when it stops.
     */
    public void startSpin(boolean sound, final int index, int offset) {
        if (items.isEmpty() || index < 0 || (animator != null && animator.isRunning())) {
            return;
        }
        soundEnabled = sound;
        float sweep = 360f / items.size();
        float target = round * 360f + (360f - (index + 0.5f) * sweep) + offset * sweep / 4f;
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(1000L * Math.max(1, round));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new LayoutAnimListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }
}
