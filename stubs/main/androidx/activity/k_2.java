// Stand-in (stubs/): androidx ComponentDialog under the name the shrinker gave it; a() is its back-press fallback.
package androidx.activity;

import android.content.Context;

public class k_2 extends ComponentDialog {
    public k_2(Context context) {
        super(context);
    }

    /** Runs the dialog's back handling (cancels it when cancelable and nothing else takes the press). */
    public static void a(k_2 dialog) {
        dialog.onBackPressed();
    }
}
