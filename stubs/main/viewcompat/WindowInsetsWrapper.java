// Stand-in (stubs/): androidx.core's WindowInsetsCompat under the name the shrinker gave it.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsWrapper {
    public final WindowInsetsCompat insets;
    public final InsetsImpl impl = new InsetsImpl();

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl.consumed = insets.isConsumed();
    }

    public int getSystemWindowInsetTop() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsWrapper && insets.equals(((WindowInsetsWrapper) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
