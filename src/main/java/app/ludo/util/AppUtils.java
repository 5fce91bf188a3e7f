/*
 * Static helpers shared across screens: a lazily created singleton, a preference store opened on
 * first getInstance, one shared progress dialog, and small numeric and formatting conversions. The
 * preference getters and setters dereference prefs directly, so getInstance must run once before
 * any of them, or they throw NullPointerException.
 */
package app.ludo.util;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.w2p.ludo.ApplicationMain;
import com.w2p.ludo.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeMap;

import app.ludo.callbacks.BaseActivity;

public final class AppUtils {
    public static AppUtils instance;
    public static d8.b_2 prefs;
    /**
     * Only one progress dialog exists at a time. showProgress replaces it, and dismissProgress
     * closes it but keeps the reference.
     */
    public static Dialog progressDialog;
    public static int defaultSizeX = 70;
    public static int defaultSizeY = 70;
    /** Size of a coin's base slot on the board, set by the board once its cells are measured. */
    public static int slotWidth;
    public static int slotHeight;

    public int sessionCode = 300001;

    public final SimpleDateFormat dateTimeFormat;

    public AppUtils() {
        new Handler();
        new ArrayList();
        TreeMap suffixes = new TreeMap();
        Double threshold = 1000.0D;
        suffixes.put(threshold, "k");
        threshold = 1.0E5D;
        suffixes.put(threshold, "L");
        // The pattern uses HH, a 24-hour clock, and the default locale.
        this.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Scales by densityDpi / 160 and truncates the result: at 420 dpi, 10 dp gives 2.625 * 10 =
     * 26.25, returned as 26.
     */
    public static int dpToPx(float dp, BaseActivity activity) {
        float baselineDpi = (float) 160;
        return (int) ((float) activity.getResources().getDisplayMetrics().densityDpi / baselineDpi * dp);
    }

    /**
     * Returns the first matching index, or -1 when there is no match, including for an empty
     * array; a null array throws NullPointerException.
     */
    public static int indexOf(int[] inputArray, int num) {
        for (int i = 0; i < inputArray.length; i++) {
            if (inputArray[i] == num) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rounds through a two-decimal string: 3.14159 formats as "3.14" and parses back to 3.14f.
     * Locale.US keeps the decimal point a dot so Float.valueOf can read it; a parse failure yields
     * 0.
     */
    public static float roundTo2Decimals(float value) {
        float rounded;
        try {
            String text = String.format(Locale.US, "%.2f", value);
            rounded = Float.valueOf(text);
        } catch (NumberFormatException e) {
            rounded = 0.0F;
        }

        return rounded;
    }

    /**
     * Whole values get no decimals and all others get two: 1234567 gives "1,234,567" and 12.5
     * gives "12.50". DecimalFormat groups by the pattern's last interval, three digits, and uses
     * the default locale's symbols.
     */
    public static String formatAmount(float amount) {
        DecimalFormat format;
        if (Math.round(amount) == amount) {
            format = new DecimalFormat("##,##,##0");
        } else {
            format = new DecimalFormat("##,##,##0.00");
        }

        return format.format((double) amount);
    }

    /**
     * Creates the singleton and the preference store independently, each only while it is null.
     * Opening prefs needs ApplicationMain.instance, which is read under the ApplicationMain class
     * lock; the store name comes from R.string.SHARED_PREF.
     */
    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }

        if (prefs == null) {
            Context appContext;
            synchronized (ApplicationMain.class) {
                appContext = ApplicationMain.instance;
            }
            Context applicationContext = appContext.getApplicationContext();
            Context resourceContext;
            synchronized (ApplicationMain.class) {
                resourceContext = ApplicationMain.instance;
            }
            String prefsName = resourceContext.getString(R.string.SHARED_PREF);
            prefs = new d8.b_2(applicationContext, prefsName);
        }

        return instance;
    }

    /**
     * Appends the stored profile_image_name to the path_user_image resource. With no stored name
     * the default "0" is appended, so the path ends in 0.
     */
    public static String getProfileImagePath() {
        StringBuilder builder = new StringBuilder();
        Context appContext;
        synchronized (ApplicationMain.class) {
            appContext = ApplicationMain.instance;
        }
        String imagePath = appContext.getResources().getString(R.string.path_user_image);
        StringBuilder withPath = builder.append(imagePath);
        AppUtils utils = getInstance();
        String key = "profile_image_name";
        utils.getClass();
        String imageName = getStringPref(key);
        return withPath.append(imageName).toString();
    }

    /**
     * Missing keys read as false.
     */
    public static boolean getBoolPref(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * A null defaultValue throws NullPointerException when it is unboxed.
     */
    public static boolean getBoolPrefOrDefault(String key, Boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Missing keys read as the string "0", not null, so callers cannot tell an unset key from a
     * stored "0".
     */
    public static String getStringPref(String key) {
        return prefs.getString(key, "0");
    }

    /**
     * Any exception from dismiss is ignored, and progressDialog keeps its reference afterwards.
     */
    public static void dismissProgress() {
        try {
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

        } catch (Exception e) {
            ;
        }
    }

    /**
     * Stores the boolean as its text, "true" or "false", after passing both key and value through
     * d8.b_2 helpers. apply() writes in the background.
     */
    public static void putBoolPref(String key, boolean value) {
        d8.b_2 preferences = prefs;
        preferences.getClass();
        SharedPreferences.Editor editor = preferences.a.edit();
        String storedKey = d8.b_2.d(key);
        String storedValue = d8.b_2.a(preferences, Boolean.toString(value));
        editor.putString(storedKey, storedValue);
        editor.apply();
    }

    public static void putStringPref(String key, String value) {
        d8.b_2 preferences = prefs;
        preferences.getClass();
        SharedPreferences.Editor editor = preferences.a.edit();
        key = d8.b_2.d(key);
        value = d8.b_2.a(preferences, value);
        editor.putString(key, value);
        editor.apply();
    }

    /** Same as putStringPref, for callers holding the instance. */
    public void putString(String key, String value) {
        putStringPref(key, value);
    }

    /**
     * Dismisses any previous dialog first so only one is shown, then shows a non-cancelable dialog
     * with the custom_progress layout on a transparent background. An exception after the new
     * dialog is assigned is ignored, and progressDialog stays pointing at that dialog.
     */
    public static void showProgress(Context ctx) {
        try {
            Dialog currentDialog = progressDialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            progressDialog = new Dialog(ctx, R.style.DialogTheme);
            progressDialog.requestWindowFeature(1);
            progressDialog.setContentView(R.layout.custom_progress);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            progressDialog.show();
        } catch (Exception e) {
            ;
        }
    }
}
