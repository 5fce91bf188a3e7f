// Stand-in (stubs/): androidx's LinearOutSlowInInterpolator under the name the shrinker gave it.
package easing;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class LinearOutSlowIn extends LinearOutSlowInInterpolator {
}
