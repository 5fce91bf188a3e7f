package popups;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown over the game board.
 */
public class GameDialog extends Dialog {
    public GameDialog(Context context) {
        super(context);
    }
}
