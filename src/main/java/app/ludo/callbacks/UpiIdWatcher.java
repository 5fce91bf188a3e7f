/*
 * Checks the UPI id on each edit and sets the withdraw submit button and the message line to
 * match. Only afterTextChanged does any work; the other two callbacks just check their argument.
 */
package app.ludo.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityWithdraw;

import java.util.regex.Pattern;

import ludo.util.LudoUtils;

public final class UpiIdWatcher implements TextWatcher {
    public final ActivityWithdraw withdrawActivity;
    public final Button submitButton;
    public final TextView messageView;

    public UpiIdWatcher(ActivityWithdraw activity, Button submit, TextView message) {
        this.withdrawActivity = activity;
        this.submitButton = submit;
        this.messageView = message;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        LudoUtils.requireNonNullParam("s", s);
        String input = s.toString();
        ActivityWithdraw activityWithdraw = this.withdrawActivity;
        activityWithdraw.getClass();
        // Matches the whole string: 2 to 256 letters, digits, dots, hyphens or underscores, then
        // @, then 2 to 64 letters. For example, "name.1@abc" passes, "a@abc" fails for its
        // one-character name, and "name@ab1" fails for the digit.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}");
        LudoUtils.requireNotNullMessage("compile(pattern)", pattern);
        boolean isValid = false;
        if (input != null) {
            isValid = pattern.matcher(input).matches();
        }
        View button = this.submitButton;
        TextView textView = this.messageView;
        // A valid id enables the button, clears the message and restores the normal background. An
        // empty field does not match, so it is handled like any other invalid id.
        if (isValid) {
            button.setEnabled(true);
            textView.setText("");
            button.setBackgroundResource(R.drawable.common_button);
            return;
        }
        // An invalid id disables the button, shows the prompt and greys the background.
        button.setEnabled(false);
        textView.setText("Enter valid id");
        button.setBackgroundResource(R.drawable.common_button_grey);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LudoUtils.requireNonNullParam("s", s);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        LudoUtils.requireNonNullParam("s", s);
    }
}
