/*
 * Help form screen: onCreate shows the topic from the intent, prefills the stored email, wires
 * three HelpClickListener views and registers an image-picker launcher. When a result with request
 * code 3003 and RESULT_OK arrives, onActivityResult shows the picked image in a fresh ImageView
 * and resolves the Uri to a file path with getRealPathFromUri. It then stores that file
 * Base64-encoded in imagePath, which holds "" until then or if encoding fails.
 */
package com.w2p.ludo.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import contract.ImagePickerContract;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.w2p.ludo.R;

import compat.CompatActivity;
import app.ludo.tasks.ViewModelFactory;

import app.ludo.callbacks.HelpClickListener;

import picker.ImagePickResultCallback;

import app.ui.binding.EditProfileBaseBinding;

import app.ludo.util.AppUtils;

import common.ToastUtils;

import viewmodel.AmountViewModel;

public final class ActivityHelp extends CompatActivity {

    public AmountViewModel viewModel;
    public String topic = "";
    public final int requestCode = 3003;
    public String imagePath = "";
    public ActivityResultLauncher imagePickerLauncher;

    public EditProfileBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_hel
        );

        this.viewModel = (AmountViewModel) new ViewModelFactory(this).get(AmountViewModel.class);

        // A missing "topic" extra becomes the text "null" through String.valueOf, and that text is
        // shown.
        String topicValue = String.valueOf(getIntent().getStringExtra("topic"));
        this.topic = topicValue;

        getBinding().textView2.setText(this.topic);

        getBinding().imageView.setOnClickListener(new HelpClickListener(this, 0));

        getBinding().button2.setOnClickListener(new HelpClickListener(this, 1));

        AppUtils.getInstance().getClass();
        String storedEmail = AppUtils.getStringPref("email");
        getBinding().editText2.setText(storedEmail);

        getBinding().button.setOnClickListener(new HelpClickListener(this, 2));

        ImagePickerContract pickerContract = new ImagePickerContract();
        this.imagePickerLauncher = r(new ImagePickResultCallback(28, this), pickerContract);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled pick or another request code leaves the current
        // preview and imagePath untouched.
        if (requestCode != this.requestCode || resultCode != -1)
            return;

        // Clears earlier previews so only the newest picked image is shown.
        getBinding().layout.removeAllViews();

        Uri uri = (data != null) ? data.getData() : null;

        ImageView imageView = new ImageView(this);
        b_2.c(this).c(this).m(uri).w(imageView);

        getBinding().layout.addView(imageView);

        String path = getRealPathFromUri(uri);
        this.imagePath = encodeImageToBase64(path);

        getBinding().textView.setVisibility(View.GONE);
    }

    /**
     * Returns the DATA column of the first row; if that column is absent or null, the content is
     * copied to a cache file and its path is returned.
     */
    public final String getRealPathFromUri(Uri contentUri) {
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        // The cursor is not closed here; managedQuery leaves its lifecycle to the activity.
        Cursor cursor = managedQuery(contentUri, projection, null, null, null);

        // getColumnIndex returns -1 when the provider has no DATA column, which routes to the
        // cache copy.
        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        String result = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        if (result == null) {
            result = copyToCacheFile(contentUri);
        }

        return result;
    }

    /**
     * Copies the content in 8 KB chunks to the fixed cache file "help_attachment", so each pick
     * overwrites the previous copy. Returns null if the stream cannot be opened or any step
     * throws; try-with-resources closes both streams in every case.
     */
    private String copyToCacheFile(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File file = new File(getCacheDir(), "help_attachment");
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String encodeImageToBase64(String imgPath) {
        try {
            // Compressed image bytes -> Base64 string
            byte[] imgBytes = e_2.e(imgPath);
            String encodedImage = Base64.encodeToString(imgBytes, Base64.DEFAULT);

            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; trim drops
            // only that final newline and leaves the inner line breaks in place.
            encodedImage = encodedImage.trim();
            return encodedImage;
        } catch (Exception e) {
            // Any failure shows "Image is not valid" and falls through to return "", which becomes
            // imagePath.
            e.printStackTrace();
            ToastUtils.showToast(this, "Image is not valid");
        }

        return "";
    }

    public final EditProfileBaseBinding getBinding() {
        return this.binding;
    }
}
