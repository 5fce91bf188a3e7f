/*
 * Drives one RecyclerView from an untyped list whose element type depends on kind: EmojiItem
 * objects when kind is 2, Strings for every other kind. onCreateViewHolder and onBindViewHolder
 * branch on the same kind, so the binding stored in Holder matches the cast made at bind time. A
 * list mixing both types fails with a ClassCastException. Taps go to the BoardListenerAdapter
 * callback as the row's current index.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;

import java.util.ArrayList;

import app.ludo.board.BoardListenerAdapter;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.MessageBinding;
import common.EmojiItem;

/**
 * The chat popup's pick lists. Without a kind (or kind 0) the items are quick-message strings and
 * a tap reports onDiceRolled(position); kind 2 shows EmojiItem pictures in a grid and a tap
 * reports onCoinSelected(position).
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list held as passed; callers that change it must call refresh() to redraw.
     */
    public final ArrayList items;
    public final BoardListenerAdapter listener;
    public final int kind;

    public ItemAdapter(Context context, ArrayList items, BoardListenerAdapter listener) {
        this(context, items, listener, 0);
    }

    public ItemAdapter(Context context, ArrayList items, BoardListenerAdapter listener, int kind) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.kind = kind;
    }

    /** Redraws the list after items changed. */
    public void refresh() {
        // Rebinds every row at once, so no per-item change animations run.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (kind == 2) {
            ImageItemBinding binding = new ImageItemBinding(inflater.inflate(R.layout.custom_emoji_layout, parent, false));
            return new Holder(binding.getRoot(), binding);
        }
        MessageBinding binding = new MessageBinding(inflater.inflate(R.layout.layout_custom_message_text, parent, false));
        return new Holder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View root = holder.itemView;
        if (kind == 2) {
            ImageItemBinding binding = (ImageItemBinding) ((Holder) holder).binding;
            binding.imageView.setImageResource(((EmojiItem) items.get(position)).imageRes);
            // The position is read when the tap happens, not captured at bind, so the index stays
            // correct after rows move. It is NO_POSITION (-1) for a row being removed.
            root.setOnClickListener(v -> listener.onCoinSelected(holder.getAdapterPosition()));
        } else {
            MessageBinding binding = (MessageBinding) ((Holder) holder).binding;
            binding.textView.setText((String) items.get(position));
            root.setOnClickListener(v -> listener.onDiceRolled(holder.getAdapterPosition()));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        /**
         * Typed as Object because it holds either an ImageItemBinding or a MessageBinding, picked
         * by kind in onCreateViewHolder.
         */
        public final Object binding;

        public Holder(View root, Object binding) {
            super(root);
            this.binding = binding;
        }
    }
}
