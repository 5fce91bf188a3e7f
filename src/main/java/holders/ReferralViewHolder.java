package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThreeTextBinding;

/**
 * A referral-info row (bonus, cashback, deposit); keeps its binding for MultiTypeListAdapter.
 */
public final class ReferralViewHolder extends RecyclerView.ViewHolder {
    public final ThreeTextBinding binding;

    public ReferralViewHolder(ThreeTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
