package app.ludo.callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen. The other base names (screens.AppActivity and the rest) extend it, so every
 * screen is one of these.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * registerForActivityResult under its shrunk name, taking the callback first. The callback is taken
     * raw, as the app's multi-purpose result handlers are written; it must accept the contract's output.
     */
    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> r(ActivityResultCallback callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, (ActivityResultCallback<O>) callback);
    }

    /** Called (through OwnerRunnable kind 0) to retry after the network is back; does nothing unless a screen overrides it. */
    public void onRetry() {
    }
}
