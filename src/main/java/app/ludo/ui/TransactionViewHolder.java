package app.ludo.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TransactionBinding;

/**
 * Keeps the binding so that bind code reaches views directly. binding.getRoot() is handed to the
 * ViewHolder as its item view.
 */
public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TransactionBinding binding;

    public TransactionViewHolder(TransactionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
