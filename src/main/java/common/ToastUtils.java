package common;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.color.MaterialColors;

/** Short toasts for the screens, and the Material colour helpers the shrinker merged in with them. */
public class ToastUtils {
    /** Shows message in a short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** The colour the view's theme gives the attribute. */
    public static int getColor(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int resolveColor(View view, int colorAttribute) {
        return getColor(view, colorAttribute);
    }

    /** overlayColor drawn at overlayAlpha over backgroundColor. */
    public static int layer(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
