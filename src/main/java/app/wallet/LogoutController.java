package app.wallet;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.i_2;

/**
 * What a logout needs: the screen to close, the context that starts the login screen, and the
 * host whose repository LiveData are replaced so the next user sees none of this user's data.
 */
public final class LogoutController {
    public final Activity activity;
    public final Context context;
    public final Host host;

    /** Holds the API repository of the session being closed. */
    public static final class Host {
        public final i_2 viewModel;

        public Host(i_2 viewModel) {
            this.viewModel = viewModel;
        }
    }

    public LogoutController(Activity activity, Context context, Host host) {
        this.activity = activity;
        this.context = context;
        this.host = host;
    }
}
