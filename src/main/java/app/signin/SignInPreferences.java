/*
 * Lazily creates one shared wrapper around the sign-in SharedPreferences file, guarded by a static
 * lock so concurrent first calls still build a single instance.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import eventloop.Preconditions;

public final class SignInPreferences {
    public final ReentrantLock lock = new ReentrantLock();

    public final SharedPreferences preferences;

    public static final ReentrantLock instanceLock = new ReentrantLock();

    public static SignInPreferences instance;

    public SignInPreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPreferences getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // The preferences are opened from the application context rather than the
                // caller's, and once the instance exists any later context passed in is ignored.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }
}
