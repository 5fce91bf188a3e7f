// Stand-in (stubs/): androidx's FastOutLinearInInterpolator under the name the shrinker gave it.
package easing;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public class FastOutLinearIn extends FastOutLinearInInterpolator {
}
