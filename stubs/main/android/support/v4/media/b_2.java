// Stand-in (stubs/): a grab-bag of helpers the shrinker merged under this name; v() hides the app's progress dialog.
package android.support.v4.media;

import app.ludo.util.AppUtils;

public final class b_2 {
    public static void v() {
        AppUtils.dismissProgress();
    }
}
