/*
 * Writes the chosen date into the binding's emailInput field as day-month-year, adding 1 because
 * DatePicker months count from 0; 5 March 2001 becomes "5-3-2001", with no zero padding.
 */
package app.ludo.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.binding.PanKycBinding;
import com.w2p.ludo.activity.ActivityKycPan;

public final class KycPanDateListener implements DatePickerDialog.OnDateSetListener {

    public final ActivityKycPan activity;

    public KycPanDateListener(ActivityKycPan activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        PanKycBinding binding = this.activity.getBinding();
        String date = day + "-" + (month + 1) + "-" + year;
        binding.emailInput.setText(date);
    }
}
