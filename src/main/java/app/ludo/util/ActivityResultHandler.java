/*
 * Delivers two kinds of asynchronous results to the activity it was built with: an image Uri from
 * an activity-result callback, and pending dynamic-link data through e. Each callback casts target
 * to one specific activity, ActivityKycPan or SplashActivity. An instance must therefore be
 * registered only for the callback that matches its activity, or the cast throws
 * ClassCastException.
 */
package app.ludo.util;

import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import com.w2p.ludo.activity.ActivityKycPan;
import com.w2p.ludo.ludo.SplashActivity;

import app.ludo.callbacks.BaseActivity;

// Callback handler that receives results on the target activity
public final class ActivityResultHandler implements n4.e_2, ActivityResultCallback {
    public final BaseActivity target;

    public ActivityResultHandler(BaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityKycPan activity = (ActivityKycPan) target;
        Uri selectedImageUri = (Uri) result;
        int placeholderZero = ActivityKycPan.PLACEHOLDER_ZERO;
        // A null result leaves the shown photo and the stored encoding untouched.
        if (selectedImageUri != null) {
            // Old children are removed first so the layout holds only the new preview, loaded
            // through Glide. The image is then resolved to a file path and stored as trimmed
            // base64 through the activity's own helpers.
            activity.getBinding().photoLayout.removeAllViews();
            ImageView imageView = new ImageView(activity);
            com.bumptech.glide.Glide.with(activity).load(selectedImageUri).into(imageView);
            activity.getBinding().photoLayout.addView(imageView);
            activity.getBinding().noPhotoText.setVisibility(8);
            String realPathFromUri = activity.getRealPathFromUri(selectedImageUri);
            activity.setEncodedImage(activity.encodeTrimmedBase64(realPathFromUri));
        }
    }

    @Override
    public final void e(Object result) {
        SplashActivity activity = (SplashActivity) target;
        PendingDynamicLinkData dynamicLinkData = (PendingDynamicLinkData) result;
        int defaultValue = SplashActivity.getDEFAULT_VALUE;
        Uri uri = null;
        // Null link data skips the referral handler entirely. Data without a link still calls
        // handleReferralLink, with a null Uri.
        if (dynamicLinkData != null) {
            Uri dynamicLink = dynamicLinkData.getLink();
            if (dynamicLink != null) {
                String deepLink = dynamicLink.toString();
                if (deepLink != null) {
                    // The link is re-parsed from its string form, giving a new Uri with the same
                    // text.
                    uri = Uri.parse(deepLink);
                }
            }
            SplashActivity.handleReferralLink(uri);
        }
    }
}
