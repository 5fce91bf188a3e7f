package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.ludo.util.PotJoiner;

/**
 * A text watcher told apart by kind: 5 is the add-money amount of the join sheet, which keeps the
 * joiner's amount equal to what the field shows. Other kinds do nothing.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public TextChangeWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 5:
                ((PotJoiner) owner).amount = editable.toString().trim();
                break;
            default:
                break;
        }
    }
}
