// Stand-in (stubs/): androidx's FastOutSlowInInterpolator under the name the shrinker gave it.
package easing;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class FastOutSlowIn extends FastOutSlowInInterpolator {
}
