/*
 * Lists player names from users, each cast to UserData, and colours the row at index selected
 * yellow and every other row white. A tap stores the row's position, rebinds every row, then
 * notifies the board listener. Because selected starts at 0, the first row is highlighted before
 * any tap.
 */
package chat;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.model.UserData;

import java.util.ArrayList;

import app.ludo.board.BoardListenerAdapter;
import app.ui.binding.LayoutPalyerNameAdapterBinding;

/**
 * Recipient row of the chat popup: "All" first, then the other players. A tap selects the row
 * and reports onTurnChanged(position, position == 0), true meaning the public chat.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.Holder> {
    public final Context context;
    /**
     * The list is raw, so each element must be a UserData or the cast in onBindViewHolder throws.
     */
    public final ArrayList users;
    public final BoardListenerAdapter listener;
    /**
     * This index is shared by all rows, and binding compares each row's position against it.
     */
    public int selected;

    public UserListAdapter(Context context, ArrayList users, BoardListenerAdapter listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
        this.selected = 0;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_palyer_name_adapter, parent, false);
        return new Holder(new LayoutPalyerNameAdapterBinding(view));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.textView.setText(((UserData) users.get(position)).getUserName());
        // The colour is set on every bind because holders are recycled; a reused row would
        // otherwise keep a stale yellow.
        holder.binding.textView.setTextColor(position == selected ? Color.YELLOW : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // right after rows move.
            selected = holder.getAdapterPosition();
            // Rebinding every row clears the old highlight, since only the newly selected row
            // matches.
            notifyDataSetChanged();
            listener.onTurnChanged(selected, selected == 0);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final LayoutPalyerNameAdapterBinding binding;

        public Holder(LayoutPalyerNameAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
