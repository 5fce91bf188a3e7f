// Stand-in (stubs/): androidx.core's WindowInsetsCompat.Impl (whether the insets were consumed).
package viewcompat;

public class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
