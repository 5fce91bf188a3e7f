package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextBaseBinding;

/**
 * One line of the update sheet's change list; keeps its binding for MultiTypeListAdapter.
 */
public final class UpdateFeaturesViewHolder extends RecyclerView.ViewHolder {
    public final TextBaseBinding binding;

    public UpdateFeaturesViewHolder(TextBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
