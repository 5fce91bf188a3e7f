/*
 * Holds shared interpolator instances and two numeric helpers: one turns an input into a clamped
 * fraction of a range and hands it to StringUtils.interpolate, the other blends two ints by a
 * fraction with rounding.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import easing.FastOutLinearIn;
import easing.FastOutSlowIn;
import easing.LinearOutSlowIn;
import util.StringUtils;

public abstract class AnimationUtils2 {

     public static final LinearInterpolator linearInterpolator = new LinearInterpolator();


     public static final FastOutSlowIn fastOutSlowIn = new FastOutSlowIn();


     public static final FastOutLinearIn fastOutLinearIn = new FastOutLinearIn();

     public static final LinearOutSlowIn linearOutSlowIn = new LinearOutSlowIn();


    static {
        new DecelerateInterpolator();
    }

    /**
     * Inputs below min or above max return an end value directly; inside the range the fraction is
     * the position within it, e.g. min 0, max 10, a 5 gives 0.5.
     */
    public static float mapRangeClamped(
            float fromStart, float fromEnd, float min, float max, float a) {
        if (a < min) {
            return fromStart;
        }

        if (a > max) {
            return fromEnd;
        }

        float fraction = (a - min) / (max - min);
        return StringUtils.interpolate(fromEnd, fromStart, fraction, fromStart);
    }

    /**
     * There is no clamping: fraction 0.5 from 10 to 20 gives 10 + round(5.0) = 15, and a fraction
     * above 1 goes past fromEnd.
     */
    public static int lerpInt(float fraction, int fromStart, int fromEnd) {
        return fromStart + Math.round(fraction * (fromEnd - fromStart));
    }
}
