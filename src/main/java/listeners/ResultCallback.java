package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A success listener told apart by kind. Kind 13 is the splash screen's dynamic-link lookup, whose
 * link ActivityResultHandler stores; this one only logs that the lookup finished.
 */
public final class ResultCallback implements OnSuccessListener<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("ResultCallback", "kind " + this.kind + " done: " + result);
    }
}
