/*
 * Handles replies delivered to the KYC activity, and the constructor's mode picks one of two
 * handlers that share the same activity and binding. In mode 0, a successful CaptchaResponse locks
 * the account, IFSC and branch inputs, reveals the captcha form and relabels the save button "Send
 * OTP". Any other mode also reads a CaptchaResponse; on success it toasts the message, disables
 * further inputs, relabels the button "Submit" and starts an OtpCountdownTimer. Both handlers
 * ignore a null reply, send error type 404 to SessionUtils.handleNotFound, and otherwise toast the
 * server message.
 */
package app.ludo.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.w2p.ludo.activity.AcitivtyKyc;
import com.w2p.ludo.model.CaptchaResponse;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import app.ui.binding.BankDetailsBaseBinding;
import common.ToastUtils;
import session.SessionUtils;

public final class CaptchaObserver implements androidx.lifecycle.a0_2 {
    public final AcitivtyKyc activity;
    public final int mode;
    public final BankDetailsBaseBinding binding;

    /**
     * The activity is used for toasts, session handling and the delayed finish. The binding holds
     * every view changed here, and the mode selects the branch taken in a.
     */
    public CaptchaObserver(AcitivtyKyc activity2, BankDetailsBaseBinding bankDetailsBaseBinding, int i) {
        this.mode = i;
        this.activity = activity2;
        this.binding = bankDetailsBaseBinding;
    }

    @Override
    public final void a(Object obj) {
        BankDetailsBaseBinding binding = this.binding;
        AcitivtyKyc activity = this.activity;
        // Only mode 0 has its own branch; every other value, negatives included, runs the default
        // handler.
        switch (this.mode) {
            case 0:
                {
                    CaptchaResponse response = (CaptchaResponse) obj;
                    int i = AcitivtyKyc.$stable;
                    // A null reply leaves the screen unchanged and shows no toast.
                    if (response != null) {
                        if (response.success) {
                            binding.titleText.setVisibility(View.VISIBLE);
                            binding.accountInput.setEnabled(false);
                            binding.ifscInput.setEnabled(false);
                            binding.branchInput.setEnabled(false);
                            binding.hintText.setVisibility(View.GONE);
                            binding.formLayout.setVisibility(View.VISIBLE);
                            binding.errorText.setVisibility(View.VISIBLE);
                            binding.phoneInput.setVisibility(View.VISIBLE);
                            binding.cancelButton.setVisibility(View.GONE);
                            AppCompatButton actionButton = binding.saveButton;
                            actionButton.setVisibility(View.VISIBLE);
                            actionButton.setText("Send OTP");
                            // The captcha string is used twice, first as a URL to download from
                            // and then as Base64 image data. The Base64 result is set last, so it
                            // is what the ImageView keeps.
                            String captcha = response.data.captcha;
                            // First try to load the captcha as a URL, then as Base64 image data
                            Bitmap bitmap = null;
                            // If the string is not a URL, new URL throws MalformedURLException,
                            // which is an IOException. The error is then logged and bitmap stays
                            // null.
                            try {
                                URLConnection connection = new URL(captcha).openConnection();
                                connection.connect();
                                InputStream inputStream = connection.getInputStream();
                                BufferedInputStream stream = new BufferedInputStream(inputStream);
                                bitmap = BitmapFactory.decodeStream(stream);
                                stream.close();
                                inputStream.close();
                            } catch (IOException | RuntimeException e) {
                                Log.e("FadeMove", "Error getting bitmap", e);
                            }
                            ImageView captchaImage = binding.photoImage;
                            // Setting a null bitmap clears the ImageView, so a failed download
                            // leaves it empty until the Base64 attempt below.
                            captchaImage.setImageBitmap(bitmap);
                            String captchaData = response.data.captcha;
                            // Flag 0 is Base64.DEFAULT. BitmapFactory.decodeByteArray returns null
                            // for bytes that are not an image, which clears the captcha image
                            // again.
                            byte[] bytes = Base64.decode(captchaData, 0);
                            captchaImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        } else {
                            int errorType = response.errorType;
                            // Error type 404 hands the activity to SessionUtils.handleNotFound
                            // instead of showing a toast.
                            if (errorType == 404) {
                                SessionUtils.handleNotFound(activity);
                            } else if (errorType == 4) {
                                ToastUtils.showToast(activity, response.message);
                                new Handler().postDelayed(new FinishActivityRunnable(activity, 1), 2000L);
                            } else {
                                ToastUtils.showToast(activity, response.message);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    CaptchaResponse response = (CaptchaResponse) obj;
                    int i = AcitivtyKyc.$stable;
                    if (response != null) {
                        // On success the message is toasted and the next set of fields is
                        // revealed. Meanwhile phoneInput and photoPreview are disabled, so the
                        // earlier entries can no longer change.
                        if (response.success) {
                            ToastUtils.showToast(activity, response.message);
                            binding.titleText.setVisibility(View.GONE);
                            View captchaInput = binding.phoneInput;
                            captchaInput.setEnabled(false);
                            binding.saveButton.setText("Submit");
                            binding.labelText.setVisibility(View.VISIBLE);
                            binding.nameInput.setVisibility(View.VISIBLE);
                            binding.rowLayout.setVisibility(View.VISIBLE);
                            captchaInput.setEnabled(false);
                            binding.photoPreview.setEnabled(false);
                            binding.labelText2.setVisibility(View.VISIBLE);
                            // A new OtpCountdownTimer with mode 0 and this binding is created and
                            // started on every successful reply in this mode.
                            new OtpCountdownTimer(0, binding).start();
                        } else if (response.errorType == 404) {
                            SessionUtils.handleNotFound(activity);
                        } else {
                            ToastUtils.showToast(activity, response.message);
                        }
                    }
                    return;
                }
        }
    }
}
