package banner;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.w2p.ludo.model.BannerData;

import dialogs.InAppDialog;

/**
 * Tap on the home screen's in-app popup image (kind 1): the banner carries no link of its own, so
 * the tap closes the popup.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final BannerData data;
    public final InAppDialog dialog;
    public final int kind;

    public BannerClickListener(Fragment fragment, BannerData data, InAppDialog dialog, int kind) {
        this.fragment = fragment;
        this.data = data;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
