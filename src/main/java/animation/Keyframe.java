/*
 * Describes one animation keyframe: a start and end value, the frame where it starts and
 * optionally ends, and either one interpolator or separate x and y interpolators. getStartProgress
 * and getEndProgress turn those frames into fractions of the composition's frame range. Each is
 * computed once and cached in startProgress or endProgress, where Float.MIN_VALUE means not yet
 * computed.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import i1.Composition;

public class Keyframe {
	public final Interpolator interpolator;

	public final Interpolator xInterpolator;
	public final Interpolator yInterpolator;

	public final Composition composition;

	public final float startFrame;
	// Null when no end frame is set.
	public Float endFrame;
	// The normalized progress [0, 1] into the animation where this keyframe starts.
	public float startProgress = Float.MIN_VALUE;
	// The normalized progress [0, 1] into the animation where this keyframe ends.
	public float endProgress = Float.MIN_VALUE;
	public final Object startValue;
	public Object endValue;
	public float startFloat = -3987645.8f;
	public float endFloat = -3987645.8f;
	public int startInt = 784923401;
	public int endInt = 784923401;
	public android.graphics.PointF cachedPathStart = null;
	public android.graphics.PointF cachedPathEnd = null;

	public Keyframe(Composition composition, Object startValue, Object endValue,
			Interpolator interpolator, float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = null;
		this.yInterpolator = null;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * Splits interpolation into x and y and leaves endFrame null, so getEndProgress reports 1 once
	 * a composition is set.
	 */
	public Keyframe(Composition composition, Object startValue, Object endValue,
			Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = null;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = null;
	}

	public Keyframe(Composition composition, PointF startValue, PointF endValue,
			Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
			float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

    /**
     * Builds a constant keyframe with no composition and no interpolator, so isStatic is true and
     * the progress getters return 0 and 1 without reading the frame fields.
     */
    public Keyframe(Object value) {
		this.composition = null;
        this.startValue = value;
		this.endValue = value;
		this.interpolator = null;
		this.xInterpolator = null;
		this.yInterpolator = null;
		this.startFrame = Float.MIN_VALUE;
		this.endFrame = Float.MAX_VALUE;
    }

	/**
	 * True only when none of the three interpolators is set, as with the single-value constructor.
	 */
	public final boolean isStatic() {
		return interpolator == null && xInterpolator == null && yInterpolator == null;
	}

	public final float getStartProgress() {
		if (composition == null) {
			return 0f;
		} else if (startProgress == Float.MIN_VALUE) {
			// Example: a composition spanning frames 0 to 100 and startFrame 25 give 0.25. If the
			// composition's start and end frames are equal, this float division yields infinity or
			// NaN rather than throwing.
			startProgress = (startFrame - composition.startFrame)
					/ (composition.endFrame - composition.startFrame);
		}
		return startProgress;
	}

	public final float getEndProgress() {
		if (composition == null) {
			return 1f;
		} else if (endProgress == Float.MIN_VALUE) {
			if (endFrame == null) {
				endProgress = 1f;
			} else {
				float startProgress = getStartProgress();
				float duration = endFrame - startFrame;
				float compositionDuration = composition.endFrame - composition.startFrame;
				// Adds the keyframe's share of the composition to its start progress. Continuing
				// the example, endFrame 75 gives 0.25 + 50/100 = 0.75, and the start progress is
				// cached along the way.
				endProgress = startProgress + (duration / compositionDuration);
			}
		}
		return endProgress;
	}

	@Override
	public final String toString() {
		return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
	}
}
