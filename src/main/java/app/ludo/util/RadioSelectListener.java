/*
 * Click handler for a payment-option row that checks its own radio button and unchecks the other,
 * so exactly one of the pair ends up selected.
 */
package app.ludo.util;

import android.view.View;
import android.widget.RadioButton;

public final class RadioSelectListener implements View.OnClickListener {

    public final int mode;
    public final RadioButton upiRadio;
    public final RadioButton otherRadio;

    public RadioSelectListener(RadioButton upiRadio, RadioButton otherRadio, int mode) {
        this.mode = mode;
        this.upiRadio = upiRadio;
        this.otherRadio = otherRadio;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects upiRadio; any other mode selects otherRadio.
        switch (this.mode) {
            case 0:
                this.upiRadio.setChecked(true);
                this.otherRadio.setChecked(false);
                break;
            default:
                this.upiRadio.setChecked(false);
                this.otherRadio.setChecked(true);
        }
    }
}
