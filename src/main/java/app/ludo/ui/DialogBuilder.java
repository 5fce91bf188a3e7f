package app.ludo.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Notice shown when a match is closed on this device (result reached or match ended by the
 * server); it stays visible while the board screen finishes.
 */
public final class DialogBuilder {

    private DialogBuilder() {
    }

    /** joinedId and token name the match that ended; they are not shown. */
    public static Toast create(Context context, String joinedId, String token) {
        return Toast.makeText(context, "The match has ended.", Toast.LENGTH_SHORT);
    }
}
