package loading;

import androidx.fragment.app.Fragment;

import dialogs.InAppDialog;
import images.ImageCallback;

import app.ludo.util.AppUtils;

/**
 * Load callback of the home screen's in-app popup image (kind 12): the loading shown before the
 * request closes either way, and the popup is shown only once its image is there and the screen
 * is still open.
 */
public final class ImageLoadCallback implements ImageCallback {
    public final Fragment fragment;
    public final int kind;
    public final InAppDialog dialog;

    public ImageLoadCallback(Fragment fragment, int kind, InAppDialog dialog) {
        this.fragment = fragment;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess() {
        AppUtils.dismissProgress();
        if (fragment.isAdded() && !fragment.requireActivity().isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public final void onError(Exception e) {
        AppUtils.dismissProgress();
    }
}
