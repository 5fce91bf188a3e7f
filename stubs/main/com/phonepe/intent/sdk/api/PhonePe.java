// Stand-in (stubs/): the PhonePe intent SDK entry point. It only builds the intent aimed at the payment app; whether a
// payment went through is never decided here (the app asks its server, which answers unpaid unless a test says otherwise).
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;

public final class PhonePe {
    private static Context appContext;

    private PhonePe() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    /** An intent for the payment app carrying the request; throws until init has been called. */
    public static Intent getImplicitIntent(Context context, B2BPGRequest request, String packageName) throws PhonePeInitException {
        if (appContext == null) {
            throw new PhonePeInitException("PhonePe.init was not called");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(packageName);
        intent.putExtra("data", request.data);
        intent.putExtra("checksum", request.checksum);
        intent.putExtra("url", request.url);
        return intent;
    }
}
