/*
 * Base for transaction-row bindings; it holds six row views in final fields that are set once.
 * AdapterTransactionBinding looks the views up and passes them in. Nothing is observed, because
 * zero local fields go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one transaction row: the clickable row, its icon, title, date, amount and
 * status.
 */
public abstract class TransactionBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView dateText;
    public final ImageView iconImage;
    /**
     * Holds lnr_transaction, a view found by ID in the row (slot 1), not the row's root view.
     */
    public final LinearLayout rootLayout;
    public final TextView statusText;
    public final TextView titleText;

    public TransactionBinding(View root, TextView amountText, TextView dateText, ImageView iconImage,
            LinearLayout rootLayout, TextView statusText, TextView titleText) {
        super(null, root, 0);
        this.amountText = amountText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.titleText = titleText;
    }
}
