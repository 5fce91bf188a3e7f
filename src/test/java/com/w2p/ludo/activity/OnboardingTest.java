/*
 * Drives the sign-in screens under Robolectric against the in-process GameServer: language choice,
 * mobile login, OTP entry and resend, and the session-expiry dialog. Each test builds its screen
 * with Robolectric.buildActivity, acts through Screens helpers, and checks the recorded
 * next-started intent, the latest toast or dialog, or AppUtils preferences. The shared server's
 * user records are used both to plant state before a step (a pending OTP, a replaced token) and to
 * check what the app stored afterwards.
 */
package com.w2p.ludo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.ludo.util.AppUtils;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OnboardingTest {
    private GameServer server;

    /**
     * Each test starts from Screens.startProcess; the shared GameServer is fetched after it and
     * kept for the test's setup and checks.
     */
    @Before
    public void start() throws Exception {
        Screens.startProcess();
        server = GameServer.shared();
    }

    @Test
    public void languageNextOpensLoginAndOtherLanguagesAreComingSoon() throws Exception {
        ActivityLanguageSelection screen = Robolectric.buildActivity(ActivityLanguageSelection.class).setup().get();
        // Only the Urdu option is tapped; the toast text is what shows it cannot be picked.
        Screens.tap(screen.binding.urduText);
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast());

        Screens.tap(screen.binding.nextButton);
        // Robolectric records started activities instead of launching them, so the login start is
        // read from the application's shadow, and the language screen must also be finishing.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginPostsTheNumberAndOpensOtpScreen() throws Exception {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // The terms box is ticked before Next so the submit goes out with a ten-digit number.
        Screens.type(login.getBinding().mobileEdit, "9000000001");
        Screens.tap(login.getBinding().termsCheckBox);
        Screens.tap(login.getBinding().nextButton);

        // awaitStarted waits because the login answer arrives asynchronously; the OTP screen must
        // receive the same number and an isNewUser extra of true.
        Intent next = Screens.awaitStarted();
        assertEquals(ActitvtyOtp.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000001", next.getStringExtra("mobile"));
        assertTrue(next.getBooleanExtra("isNewUser", false));
    }

    @Test
    public void loginFailureShowsTheServersMessage() throws Exception {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // A two-digit number; the test waits for the server's refusal text as a toast, then checks
        // that no next screen was recorded.
        Screens.type(login.getBinding().mobileEdit, "12");
        Screens.tap(login.getBinding().termsCheckBox);
        Screens.tap(login.getBinding().nextButton);

        assertTrue(Screens.await(() -> "Please enter a valid mobile number".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    /**
     * Builds the OTP screen as login would start it; server.user is called first so the server
     * holds a record for the number before the screen talks to it.
     */
    private ActitvtyOtp otpScreen(String mobile) {
        server.user(mobile);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActitvtyOtp.class)
                .putExtra("mobile", mobile).putExtra("isNewUser", true);
        return Robolectric.buildActivity(ActitvtyOtp.class, intent).setup().get();
    }

    @Test
    public void goodOtpStoresTheSessionAndOpensMainScreen() throws Exception {
        ActitvtyOtp otp = otpScreen("9000000002");
        // The expected code is planted after the screen opens; entering the same six digits must
        // open MainActivity and store the server's token and user id in preferences.
        server.user("9000000002").pendingOtp = 234567;
        Screens.type(otp.getBinding().pinView, "234567");
        Screens.tap(otp.getBinding().submitButton);

        Intent next = Screens.awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppUtils.getBoolPref("isAlreadyLoggedIn"));
        assertEquals(server.user("9000000002").token, AppUtils.getStringPref("token"));
        assertEquals(server.user("9000000002").userId, AppUtils.getStringPref("userId"));
    }

    @Test
    public void shortOtpOrBadReferralCodeIsRefusedBeforeAnyCall() throws Exception {
        ActitvtyOtp otp = otpScreen("9000000003");
        // Requests sent while the screen was being set up are cleared, so the final isEmpty check
        // covers only the two submits.
        server.requests.clear();
        // Five digits are refused for length; then six digits with a two-character referral code
        // are refused for the code, and neither attempt sends a request.
        Screens.type(otp.getBinding().pinView, "12345");
        Screens.tap(otp.getBinding().submitButton);
        assertEquals("Please enter valid OTP", ShadowToast.getTextOfLatestToast());

        Screens.type(otp.getBinding().pinView, "123456");
        Screens.type(otp.getBinding().referInput, "AB");
        Screens.tap(otp.getBinding().submitButton);
        assertEquals("Please enter valid referral code", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void resendAsksForANewOtpAndRestartsTheTimer() throws Exception {
        ActitvtyOtp otp = otpScreen("9000000004");
        // A known code is planted so the last assertion can show that the resend replaced it on
        // the server.
        server.user("9000000004").pendingOtp = 111111;
        // The resend link opens once its 90 s countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        // The looper was advanced past the countdown first, otherwise the link would not yet react
        // to the tap.
        Screens.tap(otp.getBinding().resendOtpText);

        assertTrue(Screens.await(() -> "OTP sent again".equals(ShadowToast.getTextOfLatestToast())));
        // After a resend the link is locked and the timer is visible again, meaning the countdown
        // restarted.
        assertFalse(otp.getBinding().resendOtpText.isClickable());
        assertEquals(View.VISIBLE, otp.getBinding().timerText.getVisibility());
        assertTrue(server.user("9000000004").pendingOtp != 111111);
    }

    @Test
    public void expiredSessionSendsTheUserBackToLogin() throws Exception {
        // The server-side token is replaced with "expired"; MainActivity then shows the dialog,
        // and its okay button must lead to login and clear isAlreadyLoggedIn.
        Screens.loggedIn("9000000005").token = "expired";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(com.w2p.ludo.R.id.okay_btn));
        Intent next = Screens.awaitStarted();
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertFalse(AppUtils.getBoolPref("isAlreadyLoggedIn"));
    }
}
