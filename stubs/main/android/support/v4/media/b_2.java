// Stand-in (stubs/): a grab-bag of helpers the shrinker merged under this name: v() hides the app's progress
// dialog; j, n, o and p are outlined string concatenations.
package android.support.v4.media;

import app.ludo.util.AppUtils;

public final class b_2 {
    public static void v() {
        AppUtils.dismissProgress();
    }

    public static String j(String text, int value) {
        return text + value;
    }

    public static String n(String text, Object value) {
        return text + value;
    }

    public static String o(String first, String second) {
        return first + second;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
