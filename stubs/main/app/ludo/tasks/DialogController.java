// Stand-in (stubs/): appcompat's AlertController under a shrunk name (the fields its button handler reads).
package app.ludo.tasks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class DialogController {
    public Dialog dialog;
    public Handler handler;
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
}
