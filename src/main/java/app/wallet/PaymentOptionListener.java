package app.wallet;

import android.view.View;
import android.widget.RadioButton;

/** A payment-option row of the add-money sheet: 0 picks UPI, any other index the other option. */
public final class PaymentOptionListener implements View.OnClickListener {
    public final RadioButton upiRadio;
    public final RadioButton otherRadio;
    public final int index;

    public PaymentOptionListener(RadioButton upiRadio, RadioButton otherRadio, int index) {
        this.upiRadio = upiRadio;
        this.otherRadio = otherRadio;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.upiRadio.setChecked(this.index == 0);
        this.otherRadio.setChecked(this.index != 0);
    }
}
