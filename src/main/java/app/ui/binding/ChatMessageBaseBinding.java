/*
 * Holds the views of a chat layout as public final fields, set once by the constructor, while
 * ViewDataBinding handles rebind scheduling. Subclasses pick the views out of the inflated tree
 * and pass them in. A view the layout lacks arrives as null and stays null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ChatMessageBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView oppPlayerName;
    public final TextView playerName;
    public final FrameLayout receivedChat;
    public final ImageView receiverEmoji;
    public final ImageView senderEmoji;
    public final FrameLayout sentChat;
    public final TextView txtReceivedMsg;
    public final TextView txtSendMsg;

    public ChatMessageBaseBinding(View view, TextView oppPlayerName, TextView playerName, FrameLayout receivedChat,
            ImageView receiverEmoji, ImageView senderEmoji, FrameLayout sentChat, TextView txtReceivedMsg,
            TextView txtSendMsg) {
        // Passes no binding component and zero local fields, so there are no observed objects to
        // register.
        super(null, view, 0);
        this.oppPlayerName = oppPlayerName;
        this.playerName = playerName;
        this.receivedChat = receivedChat;
        this.receiverEmoji = receiverEmoji;
        this.senderEmoji = senderEmoji;
        this.sentChat = sentChat;
        this.txtReceivedMsg = txtReceivedMsg;
        this.txtSendMsg = txtSendMsg;
    }
}
