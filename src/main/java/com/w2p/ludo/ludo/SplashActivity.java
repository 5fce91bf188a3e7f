/*
 * Launch screen that inflates its layout, saves referral tracking values from an incoming link and
 * starts an app update check. onCreate checks three child views first, then either reads the
 * intent's data URI or asks Firebase Dynamic Links for a pending link, and then calls
 * checkAppUpdate. checkAppUpdate sends the request through the view model's repository and
 * observes the holder given to its callback. navigateToNextScreen picks the next activity from the
 * "isAlreadyLoggedIn" preference, and installDownloadedApk opens the package installer on a stored
 * APK.
 */
package com.w2p.ludo.ludo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.z_2;

import com.bumptech.glide.e_2;
import com.bumptech.glide.i_2;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityLanguageSelection;
import com.w2p.ludo.activity.MainActivity;
import com.w2p.ludo.model.AppUpdateResponse;

import app.ludo.tasks.ViewModelFactory;

import listeners.ResultCallback;

import java.io.File;

import screens.AppActivity;

import app.ui.binding.BottomSheetBaseBinding;

import app.ludo.util.AppUtils;
import app.ludo.util.ActivityResultHandler;

import api.ApiCallback;

import observers.ActivityObserver;

import checks.NullChecks;

import viewmodel.AmountViewModel;

public final class SplashActivity extends AppActivity {
    public static final int getDEFAULT_VALUE = 0;
    public AppUpdateResponse updateResponse;
    public final int requestCode = 3002;
    public boolean isUpdateRequested = false;

    public BottomSheetBaseBinding sheetBinding;
    public AmountViewModel viewModel;

    public String apkUrl = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = (AmountViewModel) new ViewModelFactory(this).create(AmountViewModel.class);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_splash, null, false);

        // The layout is shown only when all required child views are present
        int missingId = R.id.lnr_bottom;
        // missingId is advanced before each check, so a failure names the first id whose check
        // returned null: if logo fails, the exception names logo.
        if (e_2.k(view, R.id.lnr_bottom) != null) {
            missingId = R.id.logo;
            if (e_2.k(view, R.id.logo) != null) {
                missingId = R.id.people;
                if (e_2.k(view, R.id.people) != null) {
                    setContentView((ConstraintLayout) view);

                    // A direct data URI is handled here and skips Firebase; otherwise both success
                    // listeners are tied to this activity, so they stop when it stops.
                    Uri deepLink = getIntent().getData();
                    if (deepLink != null) {
                        handleReferralLink(deepLink);
                    } else {
                        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                                .addOnSuccessListener(this, new ActivityResultHandler(this))
                                .addOnSuccessListener(this, new ResultCallback(13));
                    }

                    // The update check runs in both link branches, and the return skips the
                    // exception below.
                    checkAppUpdate();
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void checkAppUpdate() {
        AmountViewModel model = viewModel;
        NullChecks.checkNotNull(model);
        // The version code is sent as the string "10".
        String versionCode = String.valueOf(10);
        i_2 repository = model.repository;
        z_2 liveData = new z_2();
        ((ApiInterface) repository.b).getAppUpdate(i_2.l, i_2.m, versionCode)
                .enqueue(new ApiCallback(repository, liveData, 8));
        // The observer is bound to this activity's lifecycle, so results arrive only while it is
        // active.
        liveData.observe(this, new ActivityObserver(10, this));
    }

    public final void navigateToNextScreen() {
        if (AppUtils.getInstance().getBoolPref("isAlreadyLoggedIn")) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashActivity.this, ActivityLanguageSelection.class);
            startActivity(intent);
        }

        // After the next activity starts, a Runnable built from this activity is posted to run 400
        // ms later.
        new Handler().postDelayed(new b_2(18, this), 400);
    }

    /**
     * Looks for update.apk under winz2play in the app's files directory and does nothing if it is
     * absent. The FileProvider authority must be the package name plus ".provider", and the read
     * grant lets the installer open the content URI.
     */
    public final void installDownloadedApk() {
        File file = this.getFilesDir();
        File fileLocation = new File(file + "/winz2play/", "update.apk");
        if (fileLocation.exists()) {
            try {
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", fileLocation);
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (Exception e) {
                Log.d("TAG_TEST_APK_EXIST", "onPostExecute: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Static, so it can run without an instance; a null link is ignored. Each missing query
     * parameter yields null, which is passed to putStringPref unchanged. The "referral" value is
     * stored under "refferal_code", and the other two are stored under keys matching their
     * parameter names.
     */
    public static void handleReferralLink(Uri deepLink) {
        if (deepLink != null) {
            String referralCode = deepLink.getQueryParameter("referral");
            String utmSource = deepLink.getQueryParameter("utmCampaign");
            String utmCampaign = deepLink.getQueryParameter("utmTrackerName");
            AppUtils.getInstance().putStringPref("refferal_code", referralCode);
            AppUtils.getInstance().putStringPref("utmCampaign", utmSource);
            AppUtils.getInstance().putStringPref("utmTrackerName", utmCampaign);
        }
    }
}
