/*
 * Each row shows one player's name, the shared entry amount formatted through the Rs_with_amount
 * string, and the player's picture loaded through ImageLoader. Rows come from data binding of
 * adapter_ludo_opponents, and Holder keeps that binding for reuse on every bind.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.model.UserData;

import java.util.ArrayList;

import app.ui.binding.PlayerEntryBinding;
import images.ImageLoader;
import images.ImageRequest;

/**
 * The lobby's opponent rows (adapter_ludo_opponents): name, picture and the pot's entry amount.
 * The list is kept as passed; refresh() redraws it after the lobby changed it.
 */
public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.Holder> {
    public final ArrayList players;
    public final Context context;
    public final String entryAmount;
    public final int kind;

    public PlayerAdapter(ArrayList players, Context context, String entryAmount, int kind) {
        this.players = players;
        this.context = context;
        this.entryAmount = entryAmount;
        this.kind = kind;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_ludo_opponents, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The raw list is cast per element; anything that is not a UserData throws a
        // ClassCastException here.
        UserData player = (UserData) players.get(position);
        holder.binding.subtitleText.setText(player.getUserName());
        // Every row shows the same figure: an entryAmount of "50" is substituted into the
        // Rs_with_amount format for all players.
        holder.binding.titleText.setText(String.format(context.getString(R.string.Rs_with_amount), entryAmount));
        ImageRequest request = ImageLoader.get().load(player.getUserImage());
        // The placeholder is set on the request before into(), which starts the load into this
        // row's image view.
        request.placeholder = context.getResources().getDrawable(R.drawable.dummy_user_profile);
        request.into(holder.binding.imageView, null);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final PlayerEntryBinding binding;

        public Holder(PlayerEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
