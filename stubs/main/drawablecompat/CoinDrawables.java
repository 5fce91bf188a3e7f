// Stand-in (stubs/): the shrunk ContextCompat.getDrawable; hands on to androidx ContextCompat.
package drawablecompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class CoinDrawables {
    private CoinDrawables() {
    }

    public static Drawable load(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
