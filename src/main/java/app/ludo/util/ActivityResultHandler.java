package app.ludo.util;

import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;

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
        // This handler works only when target is an ActivityKycPan. A null Uri leaves the current
        // preview and encodedImage untouched.
        ActivityKycPan activity = (ActivityKycPan) target;
        Uri selectedImageUri = (Uri) result;
        int placeholderZero = ActivityKycPan.PLACEHOLDER_ZERO;
        if (selectedImageUri != null) {
            // Old views are removed first, so only the newest image shows.
            activity.getBinding().imageContainer.removeAllViews();
            ImageView imageView = new ImageView(activity);
            com.bumptech.glide.b_2.c(activity).c(activity).m(selectedImageUri).w(imageView);
            activity.getBinding().imageContainer.addView(imageView);
            // 8 is View.GONE.
            activity.getBinding().uploadHint.setVisibility(8);
            String realPathFromUri = activity.getRealPathFromUri(selectedImageUri);
            // The encoded image is derived from the file path, not read from the Uri directly.
            activity.encodedImage = activity.encodeTrimmedBase64(realPathFromUri);
        }
    }

    @Override
    public final void e(Object result) {
        // This handler works only when target is a SplashActivity.
        SplashActivity activity = (SplashActivity) target;
        m6.c_2 dynamicLinkData = (m6.c_2) result;
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        Uri uri = null;
        if (dynamicLinkData != null) {
            n6.a_2 dynamicLink = dynamicLinkData.a;
            if (dynamicLink != null) {
                String deepLink = dynamicLink.n;
                if (deepLink != null) {
                    uri = Uri.parse(deepLink);
                }
            }
            // Called with null when the link or its deep-link string is missing. It is not called
            // at all when the result itself is null.
            SplashActivity.handleReferralLink(uri);
        }
    }
}
