// Stand-in (stubs/): Material's dropdown end-icon delegate over an AutoCompleteTextView.
package dropdown;

import android.widget.AutoCompleteTextView;

public class DropdownView implements DropdownPresenter {
    public final AutoCompleteTextView autoCompleteView;
    /** The popup state last applied. */
    public boolean lastPopupState;

    public DropdownView(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    /** Shows or hides the popup so that it matches shown. */
    @Override
    public void setDropdownShown(boolean shown) {
        if (shown && !autoCompleteView.isPopupShowing()) {
            autoCompleteView.showDropDown();
        } else if (!shown && autoCompleteView.isPopupShowing()) {
            autoCompleteView.dismissDropDown();
        }
    }
}
