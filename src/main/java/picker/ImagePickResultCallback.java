package picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.w2p.ludo.activity.ActivityHelp;

/**
 * Result of the photo picker; kind fixes the owner: 28 is ActivityHelp, which gets the picked image
 * through its gallery-result handler. Nothing happens when no image was picked.
 */
public final class ImagePickResultCallback implements ActivityResultCallback<Uri> {
    public final int kind;
    public final Object owner;

    public ImagePickResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri == null) {
            return;
        }
        switch (kind) {
            case 28: {
                ActivityHelp activity = (ActivityHelp) owner;
                activity.onActivityResult(activity.requestCode, Activity.RESULT_OK, new Intent().setData(uri));
                return;
            }
            default:
        }
    }
}
