/*
 * Robolectric tests that launch SplashActivity against the shared in-process GameServer and check
 * three things. The first is where it routes at launch, which depends on the stored login flag.
 * The second is how referral and campaign values from a view link or a Firebase dynamic link are
 * stored in preferences. The third is the update sheet and its skip, mandatory and download paths.
 * One test also follows a referral link through the language, login and OTP screens until the
 * server records the referrer. Server fields are set before an activity is built, and
 * splashWithUpdate does this for the update tests.
 */
package com.w2p.ludo.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.ludo.util.AppUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import com.w2p.ludo.activity.ActitvtyOtp;
import com.w2p.ludo.activity.ActivityLanguageSelection;
import com.w2p.ludo.activity.ActivityLogin;
import com.w2p.ludo.activity.MainActivity;

import gameserver.GameServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import testing.Screens;

/**
 * The fixed 411x891 dp screen gives laid-out views a real size, which Screens.tap requires before
 * it will touch a view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SplashActivityTest {

    @Before
    public void start() throws Exception {
        // Runs before each test. It drops the cached preferences and repository and resets the
        // server, so one test's login flag or stored codes cannot route the next.
        Screens.startProcess();
    }

    @Test
    public void launchWithoutLoginOpensLanguageSelection() throws Exception {
        GameServer.shared();
        Robolectric.buildActivity(SplashActivity.class).setup();

        // awaitStarted idles the main looper for up to 5 s. With no login flag stored, the splash
        // goes on to language selection.
        Intent next = Screens.awaitStarted();
        assertEquals(ActivityLanguageSelection.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchWithLoginFlagOpensMainScreen() throws Exception {
        GameServer.shared();
        // Called before putBoolPref, in the same order Screens.loggedIn uses after startProcess
        // set AppUtils.prefs to null.
        AppUtils.getInstance();
        // Stored before buildActivity so the flag is already there when the splash decides where
        // to go.
        AppUtils.putBoolPref("isAlreadyLoggedIn", true);
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = Screens.awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchLinkStoresReferralAndCampaign() throws Exception {
        GameServer.shared();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://ludo.example/invite?referral=FRIEND7&utmCampaign=diwali&utmTrackerName=sms"));
        // The query values referral, utmCampaign and utmTrackerName are expected under the keys
        // refferal_code, utmCampaign and utmTrackerName. The assertions follow setup with no wait,
        // so they must be stored during launch.
        Robolectric.buildActivity(SplashActivity.class, link).setup();

        assertEquals("FRIEND7", AppUtils.getStringPref("refferal_code"));
        assertEquals("diwali", AppUtils.getStringPref("utmCampaign"));
        assertEquals("sms", AppUtils.getStringPref("utmTrackerName"));
    }

    @Test
    public void dynamicLinkAtLaunchStoresReferral() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        // The second argument is the deep link that carries the referral query; the first is the
        // short dynamic link itself.
        DynamicLinkData link = new DynamicLinkData("https://ludo.page.link/x",
                "https://ludo.example/invite?referral=DL42&utmCampaign=app&utmTrackerName=share", 0, 0L, null, null);
        // Putting the data under the extra that Firebase Dynamic Links reads lets the link resolve
        // from a plain ACTION_MAIN launch.
        SafeParcelableSerializer.serializeToIntentExtra(link, launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        Robolectric.buildActivity(SplashActivity.class, launch).setup();

        // The dynamic link is resolved asynchronously, so the test polls for the stored code for
        // up to 5 s instead of asserting at once.
        assertTrue(Screens.await(() -> "DL42".equals(AppUtils.getStringPref("refferal_code"))));
        assertEquals("share", AppUtils.getStringPref("utmTrackerName"));
    }

    @Test
    public void referralLinkOpensTheAppAndItsCodeReachesOtpVerify() throws Exception {
        GameServer server = GameServer.shared();
        GameServer.User referrer = server.user("9000000021");
        Application app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://game.example?referral=" + referrer.referralCode))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks the manifest's intent filter: a browsable view intent for this URL must resolve
        // to exactly one activity, the splash.
        List<ResolveInfo> openers = app.getPackageManager().queryIntentActivities(link, 0);
        assertEquals(1, openers.size());
        assertEquals(SplashActivity.class.getName(), openers.get(0).activityInfo.name);

        Robolectric.buildActivity(SplashActivity.class, link).setup();
        // Robolectric starts no activity by itself, so each screen is built from the intent the
        // previous one started.
        ActivityLanguageSelection language = Robolectric.buildActivity(ActivityLanguageSelection.class, Screens.awaitStarted()).setup().get();
        Screens.tap(language.binding.nextButton);
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, Screens.awaitStarted()).setup().get();
        Screens.type(login.getBinding().mobileEdit, "9000000022");
        Screens.tap(login.getBinding().termsCheckBox);
        Screens.tap(login.getBinding().nextButton);
        ActitvtyOtp otp = Robolectric.buildActivity(ActitvtyOtp.class, Screens.awaitStarted()).setup().get();
        // The code from the link must survive language selection and login to prefill the OTP
        // screen's referral field.
        assertEquals(referrer.referralCode, otp.getBinding().referInput.getText().toString());
        // pendingOtp is the code the server generated for this number when login requested it.
        Screens.type(otp.getBinding().pinView, String.valueOf(server.user("9000000022").pendingOtp));
        Screens.tap(otp.getBinding().submitButton);
        assertEquals(MainActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        // After verification the server must have stored the referrer's code on the new user.
        assertEquals(referrer.referralCode, server.user("9000000022").referredBy);
    }

    private SplashActivity splashWithUpdate(boolean mandatory) throws Exception {
        GameServer server = GameServer.shared();
        server.updateVersion = 11;
        server.mandate = mandatory;
        // These two notes become the two list items asserted in
        // newerVersionShowsTheChangesAndSkipGoesOn.
        server.updateList.add("Faster games");
        server.updateList.add("New boards");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The sheet binding is set only after the server's answer reaches the main looper, hence
        // the wait.
        Screens.await(() -> splash.sheetBinding != null);
        return splash;
    }

    @Test
    public void newerVersionShowsTheChangesAndSkipGoesOn() throws Exception {
        SplashActivity splash = splashWithUpdate(false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, splash.sheetBinding.listView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, splash.sheetBinding.btnCancel.getVisibility());

        // With no login flag stored, skipping continues to language selection, as a launch without
        // an update does.
        Screens.tap(splash.sheetBinding.btnCancel);
        Intent next = Screens.awaitStarted();
        assertEquals(ActivityLanguageSelection.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mandatoryUpdateHasNoSkip() throws Exception {
        SplashActivity splash = splashWithUpdate(true);
        // A mandatory update hides skip completely (GONE), leaving updating as the only way on.
        assertEquals(View.GONE, splash.sheetBinding.btnCancel.getVisibility());
    }

    @Test
    public void updateDownloadsTheApkAndStartsTheInstaller() throws Exception {
        SplashActivity splash = splashWithUpdate(false);
        Screens.tap(splash.sheetBinding.btnConfirm);

        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        // Polls getNextStartedActivity directly, because awaitStarted drops intents without a
        // component and the installer intent has none.
        Screens.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent install = started[0];
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The APK is handed to the installer as a content URI under the app's provider authority.
        assertEquals("content://com.w2p.ludo.provider/update/update.apk", install.getData().toString());
        File apk = new File(splash.getFilesDir() + "/winz2play/", "update.apk");
        // A file length equal to the server's updateApkSize shows the whole download was written.
        assertEquals(GameServer.shared().updateApkSize, apk.length());
    }

    @Test
    public void duringTheDownloadOnlyItsProgressShows() throws Exception {
        SplashActivity splash = splashWithUpdate(false);
        assertFalse(splash.sheetBinding.consBottom.isShown());
        // The download waits until the test lets it run.
        List<Runnable> download = new ArrayList<>();
        // The executor swap queues the download's runnable in the list instead of running it, so
        // the sheet stays in its downloading state for the checks below.
        ShadowPausedAsyncTask.overrideExecutor(download::add);
        Screens.tap(splash.sheetBinding.btnConfirm);

        assertTrue(splash.sheetBinding.consBottom.isShown());
        assertTrue(splash.sheetBinding.itemProgress.isShown());
        assertEquals("Downloading...", splash.sheetBinding.txtTitle.getText().toString());
        assertFalse(splash.sheetBinding.btnConfirm.isShown());
        assertFalse(splash.sheetBinding.btnCancel.isShown());

        // Running the queued work finishes the download, after which the splash sets
        // isUpdateRequested.
        download.forEach(Runnable::run);
        assertTrue(Screens.await(() -> splash.isUpdateRequested));
    }
}
