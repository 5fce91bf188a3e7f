package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * The home screen's in-app image popup. contentView is set before the dialog is first shown and
 * becomes its content.
 */
public class InAppDialog extends Dialog {
    public View contentView;

    public InAppDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentView != null) {
            setContentView(contentView);
        }
    }
}
