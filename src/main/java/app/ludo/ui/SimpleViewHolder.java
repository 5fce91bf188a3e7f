/*
 * Keeps a detail-row binding and passes its root view to the base holder, so bind code can reach
 * the row's views.
 */
package app.ludo.ui;

import androidx.recyclerview.widget.h1_2;

import app.ui.binding.DetailRowBaseBinding;

public final class SimpleViewHolder extends h1_2 {

    public final DetailRowBaseBinding binding;

    public SimpleViewHolder(DetailRowBaseBinding detailRowBaseBinding) {
        super(detailRowBaseBinding.getRoot());
        this.binding = detailRowBaseBinding;
    }
}
