package com.w2p.ludo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.w2p.ludo.R;
import com.w2p.ludo.model.KycResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.regex.Pattern;

import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.KycClickListener;
import app.ludo.tasks.ViewModelFactory;
import app.ui.binding.KycBaseBinding;
import common.ToastUtils;
import viewmodel.AmountViewModel;

/**
 * Aadhaar manual KYC: name, the 12-digit number in three boxes and a photo of the card, sent as
 * POST /kyc type 1 (KycClickListener). It takes the KYC details as the "data" extra; kycStatus is the
 * Aadhaar state (0 or 4 not sent, 1 in review, 2 verified, 3 rejected, 5 hold), and only 0, 3 and 4
 * allow a submit.
 */
public final class AcitivityKycAdhhar extends BaseActivity {

    /** Class-init marker its listeners read; it carries no value. */
    public static final int initialValue = 0;

    public KycBaseBinding binding;
    public AmountViewModel amountViewModel;
    public int kycStatus;
    /** The card photo as Base64; empty until one is chosen. */
    public String imagePath = "";
    /** Twelve digits, the first 2 to 9. */
    public final Pattern aadhaarValidator = Pattern.compile("[2-9][0-9]{11}");
    /** The system photo picker (API 32 and later). */
    public ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher;
    /** Each code serves both the permission request and the started activity. */
    public final int storageRequestCode = 3003;
    public final int cameraRequestCode = 3006;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acitivity_kyc_details);
        amountViewModel = (AmountViewModel) new ViewModelFactory(this).get(AmountViewModel.class);
        KycResponse.Data data = (KycResponse.Data) getIntent().getSerializableExtra("data");
        kycStatus = data != null ? data.aadharVerified : 0;
        pickImageLauncher = r((ActivityResultCallback<Uri>) this::showImage, new ActivityResultContracts.PickVisualMedia());

        binding.uploadAdhaarButton.setOnClickListener(new KycClickListener(this, 0));
        binding.takeAdhaarPhotoButton.setOnClickListener(new KycClickListener(this, 1));
        binding.imgBack.setOnClickListener(new KycClickListener(this, 2));
        binding.btnProceed.setOnClickListener(new KycClickListener(this, 3));
    }

    public final KycBaseBinding getBinding() {
        return binding;
    }

    /** Shows the chosen card photo and keeps it as Base64; a null uri (nothing chosen) changes nothing. */
    public final void showImage(Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            imagePath = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            ToastUtils.showToast(this, "Image is not valid");
            return;
        }
        ImageView imageView = new ImageView(this);
        imageView.setImageURI(uri);
        showPreview(imageView);
    }

    private void showPreview(ImageView imageView) {
        binding.adhaarImageLayout.removeAllViews();
        binding.adhaarImageLayout.addView(imageView);
        binding.noAdhaarText.setVisibility(android.view.View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == storageRequestCode) {
            showImage(data.getData());
        } else if (requestCode == cameraRequestCode && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                imagePath = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(bitmap);
                showPreview(imageView);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 || grantResults[0] != 0) {
            ToastUtils.showToast(this, "Please give permission to upload your photo");
        } else if (requestCode == storageRequestCode) {
            new KycClickListener(this, 0).onClick(binding.uploadAdhaarButton);
        } else if (requestCode == cameraRequestCode) {
            new KycClickListener(this, 1).onClick(binding.takeAdhaarPhotoButton);
        }
    }
}
