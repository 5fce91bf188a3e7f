package com.w2p.ludo.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.c_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;
import com.w2p.ludo.model.SpinData;

import app.ludo.tasks.ViewModelFactory;

import callbacks.BaseActivity;
import app.ludo.callbacks.ProfileResponseObserver;
import app.ludo.callbacks.FcmTokenListener;
import app.ludo.callbacks.TabsPagerAdapter;
import app.ludo.callbacks.DialogClickListener;

import app.ui.binding.MainBinding;
import app.ui.binding.SpinWheelBaseBinding;

import app.ludo.util.AppUtils;

import u4.d_2;
import u4.g_2;

import api.ApiCallback;

import listeners.ViewClickListener;

import observers.DataObserver;

import app.pager.NavPageChangeListener;

import viewmodel2.AmountViewModel;

import compat.Defaults;

/**
 * Hosts the bottom-navigation pages in a view pager. Page 1 is the start page, and back navigation
 * returns to it.
 */
public final class MainActivity extends BaseActivity {
    public MainBinding binding;
    public AmountViewModel commonViewModel;
    public TabsPagerAdapter viewPagerAdapter;
    public SpinData.Data spinData;

    public static final int REQUEST_CODE_NOTIFICATIONS = 0;

    public final MainBinding getBinding() {
        return this.binding;
    }

    /**
     * Runs on every onResume, so the spin data is requested again each time the activity comes to
     * the front. The progress dialog is shown before the request starts.
     */
    public final void fetchSpinData() {
        // Load the spin data and observe the result
        i_2 repository = this.commonViewModel.repository;
        AppUtils.getInstance().showProgress(this);
        // Each call makes its own LiveData, so this observer only ever receives the result of this
        // request.
        z_2 liveData = new z_2();
        ((ApiInterface) repository.b).getSpinData(i_2.l, i_2.m).enqueue(new ApiCallback(repository, liveData, 21));
        liveData.observe(this, new DataObserver(8, this));
    }

    /**
     * Sound switch on: unmutes the music stream, which the game sounds play on.
     */
    public final void startSound() {
        ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
    }

    /**
     * Sound switch off: mutes the music stream, which the game sounds play on.
     */
    public final void stopSound() {
        ((AudioManager) getSystemService(AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
    }

    /**
     * The spin is being used: the bottom-navigation spin item goes back to its static icon until
     * the next spin data says a spin is available.
     */
    public final void startSpin() {
        getBinding().bottomNavigation.getMenu().findItem(R.id.item1).setIcon(R.drawable.spin_unselected);
    }

    /**
     * Spin intro (bottom-navigation item1): shows how far the points are towards a spin. Its button
     * opens the wheel, or the add-money dialog while the points are short; the cross closes it.
     * Nothing opens before the first spin data has arrived.
     */
    public final void showSpinDialog() {
        if (this.spinData == null) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        SpinWheelBaseBinding spinBinding = androidx.databinding.b_2.b(getLayoutInflater(), R.layout.layout_spin_wheel_start, null);
        dialog.setContentView(spinBinding.getRoot());
        spinBinding.prg.setMax(this.spinData.getMaxPoints());
        spinBinding.prg.setProgress(this.spinData.getMinPoints());
        spinBinding.txtProgress.setText(this.spinData.getMinPoints() + "/" + this.spinData.getMaxPoints());
        spinBinding.btnClaim.setOnClickListener(new DialogClickListener(this.spinData, this, dialog, 3));
        spinBinding.imgClose.setOnClickListener(new d_2(dialog, 1));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        // On page 1, back asks the user to confirm leaving the app. On any other page, back
        // returns to page 1 instead of leaving.
        if (this.getBinding().viewPager.getCurrentItem() == 1) {
            // No exit dialog is shown once the activity is already finishing.
            if (!this.isFinishing()) {
                // Inflate the dialog layout
                View layoutView = this.getLayoutInflater().inflate(R.layout.dialog_exit, (ViewGroup)null, false);

                // Create the dialog
                g_2 cardDialog = new g_2(this);

                cardDialog.setContentView(layoutView);

                // Initialize the buttons
                Button okButton = (Button)layoutView.findViewById(R.id.btn_ok);
                Button cancelButton = (Button)layoutView.findViewById(R.id.btn_cancel);

                // Set the button texts
                okButton.setText((CharSequence)"OK");

                // Set the OK button listener
                okButton.setOnClickListener((View.OnClickListener)(new c_2(cardDialog, this, 7)));

                // Set the Cancel button listener
                cancelButton.setOnClickListener((View.OnClickListener)(new d_2(cardDialog, 1)));

                // Show the dialog
                cardDialog.show();
            }
        } else {
            this.getBinding().viewPager.setCurrentItem(1);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (MainBinding)DataBindingUtil.setContentView(this, R.layout.activity_main);
        AmountViewModel viewModel = (AmountViewModel) new ViewModelFactory(this).get(AmountViewModel.class);

        // Assigning viewModel to commonViewModel
        this.commonViewModel = viewModel;

        // Check if permission is required (API level 33 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if notification permission is granted
            int permissionCheck = Defaults.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            // Asked only when not yet granted. The result comes back with request code 0.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Request permission if not granted
                this.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE_NOTIFICATIONS);
            }
        }

        this.viewPagerAdapter = new TabsPagerAdapter(this.getSupportFragmentManager());
        this.getBinding().viewPager.setAdapter(this.viewPagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        this.getBinding().viewPager.setOffscreenPageLimit(5);

        this.commonViewModel.getProfileData(this).observe(this, new ProfileResponseObserver());
        this.getBinding().actionButton.setOnClickListener(new ViewClickListener(5, this));
        this.getBinding().bottomNavigation.setSelectedItemId(R.id.item3);
        // Start on page 1, the same page that back navigation returns to.
        this.getBinding().viewPager.setCurrentItem(1);
        // A null tint list leaves the item icons in their own drawable colors.
        this.getBinding().bottomNavigation.setItemIconTintList(null);
        this.getBinding().bottomNavigation.getMenu().findItem(R.id.item1).setIcon(R.drawable.spin_unselected);
        this.getBinding().bottomNavigation.setOnNavigationItemSelectedListener(new FcmTokenListener(this));
        this.getBinding().viewPager.addOnPageChangeListener(new NavPageChangeListener(1, this));
        // The FCM token is fetched only while "isFcmUpdated" is unset. Because the default is
        // false, a fresh install always fetches it.
        if (!AppUtils.getInstance().getBoolPrefOrDefault("isFcmUpdated", Boolean.FALSE)) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            OnCompleteListener tokenListener = (OnCompleteListener)(new FcmTokenListener(this));
            messaging.getToken().addOnCompleteListener(tokenListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.fetchSpinData();
    }
}
