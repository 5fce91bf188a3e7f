package app.wallet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Turn-time ring drawn around a player's picture: a full faint track and an arc for the part of
 * the turn that is left (0..100 percent, starting at the top, clockwise). paint and progressPaint
 * are the same Paint, so a colour set under either name colours the arc.
 */
public class PlayerProgressView extends View {
    public final Paint progressPaint;
    public final Paint paint;
    public final Paint trackPaint;
    public float progress;
    private final RectF bounds = new RectF();

    public PlayerProgressView(Context context) {
        super(context);
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#63E100"));
        paint = progressPaint;
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
    }

    /** Sets the part left, clamped to 0..100, and redraws. */
    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    public void setProgress(int value) {
        setProgress((float) value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = progressPaint.getStrokeWidth() / 2;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(bounds, trackPaint);
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, progressPaint);
    }
}
