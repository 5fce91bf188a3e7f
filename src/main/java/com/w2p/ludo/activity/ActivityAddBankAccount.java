package com.w2p.ludo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.i_2;
import com.w2p.ludo.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.regex.Pattern;

import api.KycCallback;
import app.ludo.callbacks.BankAccountClickListener;
import app.ludo.callbacks.BaseActivity;
import app.ludo.tasks.ViewModelFactory;
import app.ui.binding.FormBaseBinding;
import common.ToastUtils;
import viewmodel2.AmountViewModel;

/**
 * Bank manual KYC: account holder's name, account number, IFSC and a passbook photo, sent as
 * POST /kyc type 3 (BankAccountClickListener 1); the answer is handled by CallbackDispatcher 3.
 */
public final class ActivityAddBankAccount extends BaseActivity {

    /** Class-init marker its listeners read; it carries no value. */
    public static final int initialValue = 0;

    public FormBaseBinding binding;
    public AmountViewModel viewModel;
    /** Four letters, a zero, then six letters or digits, e.g. "SBIN0001234". */
    public final Pattern ifscPattern = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
    /** The passbook photo as Base64; empty until one is chosen. */
    public String passbookImagePath = "";
    /** The system photo picker (API 32 and later). */
    public ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher;
    /** Each code serves both the permission request and the started activity. */
    public final int galleryRequestCode = 3003;
    public final int cameraRequestCode = 3006;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_account);
        viewModel = (AmountViewModel) new ViewModelFactory(this).get(AmountViewModel.class);
        imagePickerLauncher = r((ActivityResultCallback<Uri>) this::showImage, new ActivityResultContracts.PickVisualMedia());

        binding.imgInfo.setOnClickListener(new BankAccountClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new BankAccountClickListener(this, 1));
        binding.okBtn.setOnClickListener(new BankAccountClickListener(this, 2));
        binding.yesBtn.setOnClickListener(new BankAccountClickListener(this, 3));
    }

    public final FormBaseBinding getBinding() {
        return binding;
    }

    /** Loads the KYC details again (GET /kyc), so the KYC screen shows the bank as sent. */
    public final void refreshDetails() {
        i_2 repository = viewModel.repository;
        repository.b.getKycDetails(i_2.l, i_2.m).enqueue(new KycCallback(repository, 2));
    }

    /** Shows the chosen passbook photo and keeps it as Base64; a null uri (nothing chosen) changes nothing. */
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
            passbookImagePath = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            ToastUtils.showToast(this, "Image is not valid");
            return;
        }
        ImageView imageView = new ImageView(this);
        imageView.setImageURI(uri);
        showPreview(imageView);
    }

    private void showPreview(ImageView imageView) {
        binding.lnrFirst.removeAllViews();
        binding.lnrFirst.addView(imageView);
        binding.txtSave.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == galleryRequestCode) {
            showImage(data.getData());
        } else if (requestCode == cameraRequestCode && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                passbookImagePath = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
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
        } else if (requestCode == galleryRequestCode) {
            new BankAccountClickListener(this, 3).onClick(binding.yesBtn);
        } else if (requestCode == cameraRequestCode) {
            new BankAccountClickListener(this, 2).onClick(binding.okBtn);
        }
    }
}
