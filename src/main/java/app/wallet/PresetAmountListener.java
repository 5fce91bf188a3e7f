/*
 * Handles a tap on one of the add-money sheet's five preset chips. It restyles the tapped chip as
 * selected and the four others as unselected. It then writes the amount string that the dialog
 * returns for this listener's index into the amount field.
 */
package app.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.w2p.ludo.R;

/**
 * A preset amount of the add-money sheet: the tapped preset is shown selected, the other four
 * unselected, and its amount (presets 0..4: 10, 20, 50, 75, 150) goes into the amount field.
 */
public final class PresetAmountListener implements View.OnClickListener {
    public final TextView selected;
    public final AddMoneyDialog dialog;
    public final EditText amountInput;
    public final TextView[] others;
    public final int index;

    public PresetAmountListener(TextView selected, AddMoneyDialog dialog, EditText amountInput, TextView other1,
            TextView other2, TextView other3, TextView other4, int index) {
        this.selected = selected;
        this.dialog = dialog;
        this.amountInput = amountInput;
        // The other four chips go into an array so onClick can reset them in one loop; their order
        // does not matter, since all of them get the same style.
        this.others = new TextView[]{other1, other2, other3, other4};
        this.index = index;
    }

    /** The second preset's form: the tapped view comes after the amount field. */
    public PresetAmountListener(AddMoneyDialog dialog, EditText amountInput, TextView selected, TextView other1,
            TextView other2, TextView other3, TextView other4) {
        // Reorders the arguments and fixes the index at 1, so this form always fills the second
        // preset's amount.
        this(selected, dialog, amountInput, other1, other2, other3, other4, 1);
    }

    @Override
    public final void onClick(View view) {
        AddMoneyDialog dialog = this.dialog;
        this.selected.setBackgroundResource(R.drawable.background_select_add_money);
        this.selected.setTextColor(dialog.getActivity().getColor(R.color.white));
        for (TextView other : this.others) {
            other.setBackgroundResource(R.drawable.background_un_select_add_money);
            other.setTextColor(dialog.getActivity().getColor(R.color.black));
        }
        String amount;
        // Indexes 0 to 3 pick their own getters; any other value, including a negative one or 4,
        // falls to the default branch and gets the last preset's amount.
        switch (this.index) {
            case 0:
                amount = dialog.getPresetAmount10();
                break;
            case 1:
                amount = dialog.getPresetAmount20();
                break;
            case 2:
                amount = dialog.getPresetAmount50();
                break;
            case 3:
                amount = dialog.getPresetAmount75();
                break;
            default:
                amount = dialog.getPresetAmount150();
                break;
        }
        this.amountInput.setText(amount);
        // Puts the cursor after the inserted text, so further typing continues the amount; for
        // "50" the cursor goes to position 2.
        this.amountInput.setSelection(amount.length());
    }
}
