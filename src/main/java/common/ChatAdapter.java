package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.LudoModel.ChatMsg;

import java.util.ArrayList;

import app.ludo.util.AppUtils;
import app.ui.binding.ChatBinding2;

/**
 * Chat lines of the board's chat popup. currentIndex picks the conversation shown: 0 = the public
 * chat, 1..3 = the private chat with the first, second or third other player. A line from the
 * local user shows on the right (sent side), others on the left; a line equal to an emoji's text
 * shows that emoji's picture.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    public final Context context;
    public final ArrayList<ArrayList<ChatMsg>> conversations = new ArrayList<>();
    public final ArrayList<EmojiItem> emojiItems;
    public int currentIndex;

    public ChatAdapter(Context context, ArrayList all, ArrayList withA, ArrayList withB, ArrayList withC, int currentIndex, ArrayList<EmojiItem> emojiItems) {
        this.context = context;
        conversations.add(all);
        conversations.add(withA);
        conversations.add(withB);
        conversations.add(withC);
        this.currentIndex = currentIndex;
        this.emojiItems = emojiItems;
    }

    /** Redraws the list after a message was added or currentIndex changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    private ArrayList<ChatMsg> shown() {
        return conversations.get(currentIndex);
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_chat_send, parent, false);
        return new Holder(new ChatBinding2(view));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ChatMsg msg = shown().get(position);
        ChatBinding2 b = holder.binding;
        int emoji = 0;
        for (EmojiItem item : emojiItems) {
            if (item.text.equals(msg.getMessage())) {
                emoji = item.imageRes;
            }
        }
        boolean mine = msg.getUserId() != null && msg.getUserId().equals(AppUtils.getInstance().getStringPref("userId"));
        b.sentChat.setVisibility(mine ? View.VISIBLE : View.GONE);
        b.receivedChat.setVisibility(mine ? View.GONE : View.VISIBLE);
        if (mine) {
            b.playerName.setText(msg.getSender());
            show(b.txtSendMsg, b.senderEmoji, msg.getMessage(), emoji);
        } else {
            b.oppPlayerName.setText(msg.getSender());
            show(b.txtReceivedMsg, b.receiverEmoji, msg.getMessage(), emoji);
        }
    }

    private static void show(android.widget.TextView text, android.widget.ImageView image, String message, int emoji) {
        if (emoji != 0) {
            image.setImageResource(emoji);
            image.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
        } else {
            text.setText(message);
            text.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ChatBinding2 binding;

        public Holder(ChatBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
