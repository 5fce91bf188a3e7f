// Stand-in (stubs/): androidx.core's ViewCompat under the name the shrinker gave it (padding helpers inherited).
package h0;

import androidx.core.view.ViewCompat;

@SuppressWarnings("deprecation")
public class ViewPaddingCompat extends ViewCompat {
    protected ViewPaddingCompat() {
    }
}
