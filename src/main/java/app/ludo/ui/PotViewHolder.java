/*
 * Keeps the pot row binding and gives its root view to the base holder, so PotAdapter can fill
 * that row's views.
 */
package app.ludo.ui;

import androidx.recyclerview.widget.h1_2;

import app.ui.binding.PrizeDetailsBaseBinding;

public final class PotViewHolder extends h1_2 {

    public final PrizeDetailsBaseBinding binding;

    public PotViewHolder(PrizeDetailsBaseBinding prizeDetailsBaseBinding) {
        super(prizeDetailsBaseBinding.getRoot());
        this.binding = prizeDetailsBaseBinding;
    }
}
