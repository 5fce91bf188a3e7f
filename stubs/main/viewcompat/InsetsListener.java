// Stand-in (stubs/): androidx.core's OnApplyWindowInsetsListener under the name the shrinker gave it.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
