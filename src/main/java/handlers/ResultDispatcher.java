package handlers;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.w2p.ludo.activity.ActivityEditProfile;

/**
 * An activity-result callback told apart by kind. Kind 27 is the edit-profile photo picker: the
 * chosen image is shown and uploaded as the profile photo, as a gallery pick in
 * ActivityEditProfile.onActivityResult is. A null Uri (nothing chosen) changes nothing.
 */
public final class ResultDispatcher implements ActivityResultCallback<Uri> {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (this.kind == 27 && uri != null) {
            ActivityEditProfile activity = (ActivityEditProfile) this.target;
            Glide.with(activity).load(uri).into(activity.binding.imgProfile);
            activity.uploadProfileImage(activity.encodeTrimmedBase64(activity.getRealPathFromUri(uri)));
        }
    }
}
