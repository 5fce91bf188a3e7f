/*
 * Drives the KYC hub, the manual KYC screens, the profile and edit screens and the help flow by
 * taps and typing, then checks both the screens and what the server recorded for the user. Each
 * test starts logged in, and the user's verification states are set before a screen is built, so
 * that screen's first load shows them. A screen change is followed by catching the started intent
 * and building the next activity from it. Sheets are found through ShadowDialog, and answers
 * arrive asynchronously, so checks wait through Screens.await.
 */
package com.w2p.ludo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ludo.util.AppUtils;

import com.w2p.ludo.R;
import com.w2p.ludo.model.ProfileResponse;

import gameserver.GameServer;
import gameserver.KycDesk;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.Screens;

/**
 * The fixed 411 by 891 dp screen gives layouts a phone size, which the avatar test's visible-size
 * checks measure against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class KycProfileTest {
    /**
     * The server's record of the logged-in user: tests set its fields before a screen loads and
     * read them back to see what a submission stored.
     */
    private GameServer.User user;

    @Before
    public void start() throws Exception {
        // The name set here comes back upper-cased on the online details sheets, and the email
        // feeds the profile screen.
        Screens.startProcess();
        user = Screens.loggedIn("9100000002");
        user.name = "Asha";
        user.email = "asha@example.com";
    }

    /** The KYC hub, once GET /kyc has been shown. */
    private AcitivtyKyc hub() throws Exception {
        // setup() runs create, start and resume, but the KYC answer comes later, so the hub is
        // returned only once kycData is set.
        AcitivtyKyc kyc = Robolectric.buildActivity(AcitivtyKyc.class).setup().get();
        assertTrue(Screens.await(() -> kyc.kycData != null));
        return kyc;
    }

    /** A manual KYC screen as the hub starts it (extra "data"), its document's group opened first. */
    private <T extends android.app.Activity> T manual(View group, View entry, Class<T> screen) throws Exception {
        // The group row must be tapped first so its entries show. The entry then starts the manual
        // screen, and its intent is replayed into a new activity.
        Screens.tap(group);
        Screens.tap(entry);
        Intent intent = Screens.awaitStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next sheet shown after the given one that holds the view (the progress dialog comes between). */
    private static Dialog nextSheet(Dialog before, int id) throws InterruptedException {
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(id) != null));
        // The latest dialog is returned once the wait holds; if the wait runs out, the assertion
        // fails first.
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) throws InterruptedException {
        Screens.type(dialog.findViewById(id), text);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void hubShowsEachDocumentsState() throws Exception {
        // These are the state codes as the hub shows them: 1 reads In review and 3 reads Rejected.
        // The next tests add 2 as Verified and 5 as Hold.
        user.aadharVerified = 2;
        user.panVerified = 1;
        user.bankVerified = 3;
        AcitivtyKyc kyc = hub();
        assertEquals(View.VISIBLE, kyc.binding.lnrJoin2.getVisibility());
        assertEquals(View.GONE, kyc.binding.imgJoin.getVisibility());
        assertEquals("In review", kyc.binding.txtWalletBalance.getText().toString());
        assertEquals("Rejected", kyc.binding.txtRewardH.getText().toString());
        // With Aadhaar at 2, the bank row is enabled even though its last state is 3.
        assertTrue(kyc.binding.lnrJoin3.isEnabled());
        // imgWithdraw acts as back: tapping it finishes the hub.
        Screens.tap(kyc.binding.imgWithdraw);
        assertTrue(kyc.isFinishing());
    }

    @Test
    public void panAndBankOpenOnlyOnceAadhaarIsSent() throws Exception {
        AcitivtyKyc kyc = hub();
        // With no state set, the PAN group (lupooTab3 online, lupooTab2 manual) and the bank group
        // (lrnnBonus online, lnrReward manual) show no entries. The Aadhaar group shows both of
        // its own: btnWithdraw and lnrDeposite.
        Screens.tap(kyc.binding.lnrWithdraw);
        Screens.tap(kyc.binding.lnrJoin3);
        assertFalse(kyc.binding.lupooTab3.isShown());
        assertFalse(kyc.binding.lupooTab2.isShown());
        assertFalse(kyc.binding.lrnnBonus.isShown());
        assertFalse(kyc.binding.lnrReward.isShown());
        Screens.tap(kyc.binding.btnAdd);
        assertTrue(kyc.binding.btnWithdraw.isShown());
        assertTrue(kyc.binding.lnrDeposite.isShown());

        // State 1 (sent, in review) is enough to open the PAN entries. A new hub is built so that
        // its load reads the new state.
        user.aadharVerified = 1;
        AcitivtyKyc after = hub();
        // The hub first shows the KYC states loaded last, then the new answer.
        assertTrue(Screens.await(() -> after.kycData.aadharVerified == 1));
        Screens.tap(after.binding.lnrWithdraw);
        assertTrue(after.binding.lupooTab3.isShown());
        assertTrue(after.binding.lupooTab2.isShown());
        Screens.tap(after.binding.lnrJoin3);
        // The bank entries stay hidden while only Aadhaar has a state.
        assertFalse(after.binding.lrnnBonus.isShown());
    }

    @Test
    public void verifiedRowSaysVerifiedAndAStateShowsAlone() throws Exception {
        user.aadharVerified = 2;
        user.panVerified = 5;
        // The controller is kept so the same activity can be paused and resumed below.
        ActivityController<AcitivtyKyc> controller = Robolectric.buildActivity(AcitivtyKyc.class).setup();
        AcitivtyKyc kyc = controller.get();
        assertTrue(Screens.await(() -> kyc.kycData != null));
        // Aadhaar at 2 shows the Verified label, and PAN at 5 shows Hold in txtWalletBalance.
        assertTrue(kyc.binding.txtDepositeH.isShown());
        assertEquals("Verified", kyc.binding.txtDepositeH.getText().toString());
        assertTrue(kyc.binding.txtWalletBalance.isShown());
        assertEquals("Hold", kyc.binding.txtWalletBalance.getText().toString());

        user.panVerified = 0;
        // Pausing and resuming the same screen loads the states again. With PAN back at 0, the
        // pending view replaces both the state label and imgBonus.
        controller.pause().resume();
        assertTrue(Screens.await(() -> kyc.binding.panPendingView.isShown()));
        assertFalse(kyc.binding.txtWalletBalance.isShown());
        assertFalse(kyc.binding.imgBonus.isShown());
    }

    @Test
    public void aadhaarOnlineCaptchaOtpConfirm() throws Exception {
        AcitivtyKyc kyc = hub();
        // Before Aadhaar has a state, the PAN row is disabled.
        assertFalse(kyc.binding.lnrWithdraw.isEnabled());
        Screens.tap(kyc.binding.btnAdd);
        Screens.tap(kyc.binding.btnWithdraw);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The number goes in as three groups of four digits. Proceed brings up the captcha step,
        // whose confirm button reads Send OTP.
        type(sheet, R.id.txt_adhaar_1, "2345");
        type(sheet, R.id.txt_adhaar_2, "6789");
        type(sheet, R.id.txt_adhaar_3, "0123");
        Screens.tap(sheet.findViewById(R.id.btn_proceed));
        assertTrue(Screens.await(() -> sheet.findViewById(R.id.btn_confirm).getVisibility() == View.VISIBLE));
        assertEquals("Send OTP", text(sheet, R.id.btn_confirm));

        // A wrong captcha is refused with a toast. KycDesk.captchaCode gives the code the server
        // expects for this user, after which the button moves on to Submit.
        type(sheet, R.id.txt_characters, "0");
        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        assertTrue(Screens.await(() -> "Invalid captcha".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        type(sheet, R.id.txt_characters, KycDesk.captchaCode(user));
        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        assertTrue(Screens.await(() -> "Submit".equals(text(sheet, R.id.btn_confirm))));

        // The OTP the server issued is read from KycDesk. Confirming it opens the details sheet,
        // and confirming that reaches the sheet holding verify_btn, by which time Aadhaar is at 2.
        type(sheet, R.id.et_otp, String.valueOf(KycDesk.aadharOtp(user)));
        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        Dialog details = nextSheet(sheet, R.id.txt_name);
        assertEquals("ASHA", text(details, R.id.txt_name));
        Screens.tap(details.findViewById(R.id.btn_confirm));
        nextSheet(details, R.id.verify_btn);
        assertEquals(2, user.aadharVerified);
    }

    @Test
    public void aadhaarResendGivesANewOtpThatVerifies() throws Exception {
        AcitivtyKyc kyc = hub();
        Screens.tap(kyc.binding.btnAdd);
        Screens.tap(kyc.binding.btnWithdraw);
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet, R.id.txt_adhaar_1, "2345");
        type(sheet, R.id.txt_adhaar_2, "6789");
        type(sheet, R.id.txt_adhaar_3, "0123");
        Screens.tap(sheet.findViewById(R.id.btn_proceed));
        assertTrue(Screens.await(() -> sheet.findViewById(R.id.btn_confirm).getVisibility() == View.VISIBLE));
        type(sheet, R.id.txt_characters, KycDesk.captchaCode(user));
        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        assertTrue(Screens.await(() -> "Submit".equals(text(sheet, R.id.btn_confirm))));
        // The first OTP is kept so the resend can be shown to issue a different one.
        Integer first = KycDesk.aadharOtp(user);

        // The resend link opens once its countdown has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Idling 31 seconds of main-looper time runs the countdown out. Tapping the link asks for
        // a new OTP, and only that newer code is typed.
        assertEquals("Resend Otp", text(sheet, R.id.timer_tv));
        Screens.tap(sheet.findViewById(R.id.timer_tv));
        assertTrue(Screens.await(() -> KycDesk.aadharOtp(user) != null && !KycDesk.aadharOtp(user).equals(first)));
        type(sheet, R.id.et_otp, String.valueOf(KycDesk.aadharOtp(user)));
        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        assertEquals("ASHA", text(nextSheet(sheet, R.id.txt_name), R.id.txt_name));
    }

    @Test
    public void aadhaarManualUploadGoesToReview() throws Exception {
        AcitivtyKyc kyc = hub();
        AcitivityKycAdhhar aadhaar = manual(kyc.binding.btnAdd, kyc.binding.lnrDeposite, AcitivityKycAdhhar.class);
        Screens.type(aadhaar.binding.nameAdhaarText, "Asha");
        Screens.type(aadhaar.binding.adhaarNumber1, "2345");
        Screens.type(aadhaar.binding.adhaarNumber2, "6789");
        Screens.type(aadhaar.binding.adhaarNumber3, "0123");
        // Proceed without an image is refused by toast, and the screen stays open.
        Screens.tap(aadhaar.binding.btnProceed);
        assertEquals("Please upload Aadhar image", ShadowToast.getTextOfLatestToast());
        // Setting imagePath directly skips the photo picker; the screen sends that text unchanged
        // as the image field.
        aadhaar.imagePath = "QUJD";
        Screens.tap(aadhaar.binding.btnProceed);
        assertTrue(Screens.await(aadhaar::isFinishing));
        // KycDesk.document(user, 1) is what the server stored for Aadhaar (2 is PAN and 3 is bank
        // below): the three groups joined into one twelve-digit number, the typed name, the image,
        // and state 1.
        Map<String, String> sent = KycDesk.document(user, 1);
        assertEquals("234567890123", sent.get("aadharNumber"));
        assertEquals("Asha", sent.get("aadharName"));
        assertEquals("QUJD", sent.get("image"));
        assertEquals(1, user.aadharVerified);
    }

    @Test
    public void panOnlineVerifyAndConfirm() throws Exception {
        user.aadharVerified = 2;
        AcitivtyKyc kyc = hub();
        Screens.tap(kyc.binding.lnrWithdraw);
        Screens.tap(kyc.binding.lupooTab3);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Day, month and year go in separate fields. After both sheets are confirmed, the hub's
        // reloaded data carries the date of birth as year-month-day.
        type(sheet, R.id.txt_number_pan, "ABCDE1234F");
        type(sheet, R.id.txt_name_PAN, "Asha");
        type(sheet, R.id.txt_day, "07");
        type(sheet, R.id.txt_month, "03");
        type(sheet, R.id.txt_year, "1995");
        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        Dialog details = nextSheet(sheet, R.id.txt_name);
        assertEquals("ASHA", text(details, R.id.txt_name));
        Screens.tap(details.findViewById(R.id.btn_confirm));
        nextSheet(details, R.id.verify_btn);
        assertEquals(2, user.panVerified);
        // The hub refreshes itself after the sheet flow, without being rebuilt.
        assertTrue(Screens.await(() -> kyc.kycData.panVerified == 2 && "1995-03-07".equals(kyc.kycData.dob)));
    }

    @Test
    public void panManualRefusesABadNumberThenSubmits() throws Exception {
        user.aadharVerified = 2;
        AcitivtyKyc kyc = hub();
        ActivityKycPan pan = manual(kyc.binding.lnrWithdraw, kyc.binding.lupooTab2, ActivityKycPan.class);
        Screens.type(pan.binding.panInput, "Asha");
        // Four letters, four digits and a letter, one letter short, so the number check fails at
        // Proceed.
        Screens.type(pan.binding.descriptionInput, "ABCD1234F");
        // The date of birth is picked: the first tap on its field opens the picker.
        Screens.tap(pan.binding.emailInput);
        // DatePicker months count from zero, so month argument 2 is stored as 3. The dob sent is
        // day-month-year without leading zeros.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(1995, 2, 7);
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // setEncodedImage supplies the document photo without the picker.
        pan.setEncodedImage("QUJD");
        Screens.tap(pan.binding.proceedButton);
        assertEquals("Please enter a valid pan number", ShadowToast.getTextOfLatestToast());
        // With five letters, four digits and a letter the submission goes through: the screen
        // finishes and PAN is at 1.
        Screens.type(pan.binding.descriptionInput, "ABCDE1234F");
        Screens.tap(pan.binding.proceedButton);
        assertTrue(Screens.await(pan::isFinishing));
        assertEquals("ABCDE1234F", KycDesk.document(user, 2).get("panNumber"));
        assertEquals("7-3-1995", KycDesk.document(user, 2).get("dob"));
        assertEquals(1, user.panVerified);
    }

    @Test
    public void bankOnlineVerifyAndConfirm() throws Exception {
        user.aadharVerified = 2;
        user.panVerified = 2;
        AcitivtyKyc kyc = hub();
        Screens.tap(kyc.binding.lnrJoin3);
        Screens.tap(kyc.binding.lrnnBonus);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // IFSC, account number and bank name are typed. The details sheet then shows the user's
        // name in capitals, and confirming it sets the bank state to 2.
        type(sheet, R.id.txt_bank_ifsc, "SBIN0001234");
        type(sheet, R.id.txt_bank_account, "12345678");
        type(sheet, R.id.txt_name_bank, "SBI");
        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        Dialog details = nextSheet(sheet, R.id.txt_name);
        assertEquals("ASHA", text(details, R.id.txt_name));
        Screens.tap(details.findViewById(R.id.btn_confirm));
        nextSheet(details, R.id.verify_btn);
        assertEquals(2, user.bankVerified);
    }

    @Test
    public void bankManualUploadGoesToReview() throws Exception {
        user.aadharVerified = 2;
        user.panVerified = 2;
        AcitivtyKyc kyc = hub();
        // The bank group opens with Aadhaar and PAN both at 2; lnrReward is its manual entry.
        ActivityAddBankAccount bank = manual(kyc.binding.lnrJoin3, kyc.binding.lnrReward, ActivityAddBankAccount.class);
        Screens.type(bank.binding.txtNameBank, "Asha");
        Screens.type(bank.binding.txtBankAccount, "12345678");
        Screens.type(bank.binding.txtBankIfsc, "SBIN0001234");
        // passbookImagePath is set directly, as imagePath was for Aadhaar, and the submission
        // leaves the bank state at 1.
        bank.passbookImagePath = "QUJD";
        Screens.tap(bank.binding.btnConfirm);
        assertTrue(Screens.await(bank::isFinishing));
        Map<String, String> sent = KycDesk.document(user, 3);
        assertEquals("SBIN0001234", sent.get("bankIfscCode"));
        assertEquals("12345678", sent.get("accountNumber"));
        assertEquals(1, user.bankVerified);
    }

    private ActivityProfile profile() throws Exception {
        // The profile screen is returned only after its profile answer has been stored in
        // profileData.
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        assertTrue(Screens.await(() -> profile.profileData != null));
        return profile;
    }

    @Test
    public void profileVerifiesTheEmailByOtp() throws Exception {
        ActivityProfile profile = profile();
        assertEquals("Asha", profile.binding.usernameText.getText().toString());
        // An unverified email shows Verify. Typing a new address and tapping verify opens the OTP
        // sheet, whose binding is set in otpBinding.
        assertEquals("Verify", profile.binding.emailVerifiedText.getText().toString());
        Screens.type(profile.binding.emailInput, "asha@mail.example");
        Screens.tap(profile.binding.verifyButton);
        assertTrue(Screens.await(() -> profile.otpBinding != null));
        Screens.type(profile.otpBinding.otpInput, String.valueOf(KycDesk.emailOtp(user)));
        Screens.tap(profile.otpBinding.confirmButton);
        // Once the OTP from KycDesk is confirmed, the label turns to Verified and the server holds
        // the new address as verified.
        assertTrue(Screens.await(() -> "Verified".equals(profile.binding.emailVerifiedText.getText().toString())));
        assertTrue(user.emailVerified);
        assertEquals("asha@mail.example", user.email);
    }

    @Test
    public void editProfileRefusesAShortNameAndSaves() throws Exception {
        ActivityProfile profile = profile();
        Screens.tap(profile.binding.profileEditButton);
        Intent intent = Screens.awaitStarted();
        assertEquals(ActivityEditProfile.class.getName(), intent.getComponent().getClassName());
        // The edit screen receives the loaded profile as a Serializable extra and is built from
        // that same intent.
        assertEquals("Asha", ((ProfileResponse.Data) intent.getSerializableExtra("profile_data")).getName());
        ActivityEditProfile edit = Robolectric.buildActivity(ActivityEditProfile.class, intent).setup().get();
        // A photo (as the camera, gallery and avatar paths hand it on) is uploaded at once.
        edit.uploadProfileImage("QUJD");
        assertTrue(Screens.await(() -> "Uploaded successfully.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(user.image.endsWith("QUJD"));
        // txtMobileNumber holds the display name here. Two letters are refused; the longer name
        // with a space is saved.
        Screens.type(edit.binding.txtMobileNumber, "Al");
        Screens.tap(edit.binding.btnSwitchSide);
        assertEquals("Please enter valid display name.", ShadowToast.getTextOfLatestToast());
        Screens.type(edit.binding.txtMobileNumber, "Asha K");
        Screens.tap(edit.binding.btnSwitchSide);
        assertTrue(Screens.await(() -> "Profile saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The screen closes 300 ms after the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The server holds the new name and has its nameUpdate flag set.
        assertTrue(edit.isFinishing());
        assertEquals("Asha K", user.name);
        assertTrue(user.nameUpdate);
    }

    @Test
    public void editProfilePhotoFromTheGalleryThenAnAvatar() throws Exception {
        Screens.tap(profile().binding.profileEditButton);
        ActivityEditProfile edit = Robolectric.buildActivity(ActivityEditProfile.class, Screens.awaitStarted()).setup().get();
        // lnrReferral opens the photo picker. The picked file's data reaches the server as the
        // last comma-separated part of the image value.
        Screens.tap(edit.binding.lnrReferral);
        pickPhoto(edit);
        assertTrue(Screens.await(() -> user.image.endsWith(",QUJD")));

        // lnrFirst opens the avatar dialog. Its grid fills asynchronously, hence the wait for nine
        // children.
        Screens.tap(edit.binding.lnrFirst);
        Dialog avatars = ShadowDialog.getLatestDialog();
        RecyclerView grid = avatars.findViewById(R.id.gridview);
        assertTrue(Screens.await(() -> grid.getChildCount() == 9));
        // Each avatar shows whole (a picker as narrow as its content cut them to slivers).
        for (int i = 0; i < 9; i++) {
            View avatar = grid.getChildAt(i).findViewById(R.id.img_avatar);
            Rect shown = new Rect();
            // getGlobalVisibleRect gives the on-screen part of the view, so equal width and height
            // mean the avatar is not clipped.
            assertTrue(avatar.isShown() && avatar.getGlobalVisibleRect(shown));
            assertEquals(avatar.getWidth(), shown.width());
            assertEquals(avatar.getHeight(), shown.height());
        }
        // Tapping the fifth avatar uploads it, replacing the gallery photo's value on the server.
        Screens.tap(grid.getChildAt(4));
        assertTrue(Screens.await(() -> !user.image.endsWith(",QUJD")));
        // The stand-in received the avatar drawn as a PNG at the avatar's own size.
        String prefix = "data:image/png;base64,";
        assertTrue(user.image.startsWith(prefix));
        // The decoded PNG's width must equal the intrinsic width of male_avatar_03, the drawable
        // expected at that grid position.
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(user.image.substring(prefix.length()))));
        assertEquals(edit.getDrawable(R.drawable.male_avatar_03).getIntrinsicWidth(), uploaded.getWidth());
        // Done closes the avatar dialog.
        Screens.tap(avatars.findViewById(R.id.btn_done));
        assertFalse(avatars.isShowing());
    }

    @Test
    public void helpRequestRefusesABadEmailAndIsSent() throws Exception {
        // The stored email preference prefills the help form's email field.
        AppUtils.putStringPref("email", "asha@example.com");
        Screens.tap(Robolectric.buildActivity(ActivityFaq.class).setup().get().binding.lnrKyc);
        Intent intent = Screens.awaitStarted();
        ActivityHelp help = Robolectric.buildActivity(ActivityHelp.class, intent).setup().get();
        assertEquals("asha@example.com", help.getBinding().editText2.getText().toString());
        Screens.type(help.getBinding().editText, "My PAN was rejected");
        // An address with nothing after @ is refused by toast. The valid one sends the request and
        // closes the screen.
        Screens.type(help.getBinding().editText2, "asha@");
        Screens.tap(help.getBinding().button);
        assertEquals("Please enter valid Email Id.", ShadowToast.getTextOfLatestToast());
        Screens.type(help.getBinding().editText2, "asha@example.com");
        Screens.tap(help.getBinding().button);
        assertTrue(Screens.await(help::isFinishing));
        // KycDesk.helpRequests lists what the server received for this user; the first request is
        // at index 0.
        Map<String, String> sent = KycDesk.helpRequests(user).get(0);
        assertEquals("KYC", sent.get("topic"));
        assertEquals("My PAN was rejected", sent.get("text"));
    }

    /** The photo picker's media: each picked photo is a file, its path in the DATA column unless withPath is off. */
    public static final class PickedPhotos extends ContentProvider {
        /**
         * The one URI returned as the picker's result; its authority is the one pickPhoto
         * registers the provider under.
         */
        static final Uri PHOTO = Uri.parse("content://media.picked/1");
        static File photo;
        /**
         * Shared with pickPhoto, which sets both before the result is delivered.
         */
        static boolean withPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor holds one row with one value, so the projection is expected to name a
            // single column. With withPath the value is the file path; without it, only a display
            // name is given, and the bytes come from the input stream registered in pickPhoto.
            MatrixCursor cursor = new MatrixCursor(withPath ? projection : new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{withPath ? photo.getPath() : photo.getName()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The user picks a photo (bytes ABC) in the photo picker the screen opened. */
    private static void pickPhoto(android.app.Activity screen) throws Exception {
        pickPhoto(screen, true);
    }

    private static void pickPhoto(android.app.Activity screen, boolean withPath) throws Exception {
        // Writes a temporary file holding the bytes. It registers the provider and the same bytes
        // as the URI's input stream, then answers the screen's pending picker request with
        // RESULT_OK and the URI.
        PickedPhotos.withPath = withPath;
        PickedPhotos.photo = File.createTempFile("photo", ".jpg");
        PickedPhotos.photo.deleteOnExit();
        Files.write(PickedPhotos.photo.toPath(), "ABC".getBytes(StandardCharsets.US_ASCII));
        Robolectric.setupContentProvider(PickedPhotos.class, "media.picked");
        shadowOf(screen.getContentResolver()).registerInputStream(PickedPhotos.PHOTO, new ByteArrayInputStream("ABC".getBytes(StandardCharsets.US_ASCII)));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The screen must have launched ACTION_PICK_IMAGES, the system photo picker; otherwise the
        // assertion fails before a result is delivered.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(PickedPhotos.PHOTO));
    }

    @Test
    public void helpRequestCarriesThePickedPhoto() throws Exception {
        ActivityFaq faq = Robolectric.buildActivity(ActivityFaq.class).setup().get();
        Screens.tap(faq.binding.lnrWalletPayment);
        ActivityHelp help = Robolectric.buildActivity(ActivityHelp.class, Screens.awaitStarted()).setup().get();
        Screens.type(help.getBinding().editText2, "asha@example.com");
        Screens.type(help.getBinding().editText, "My deposit is missing");
        // button2 opens the picker, and once a photo is picked, textView is hidden.
        Screens.tap(help.getBinding().button2);
        pickPhoto(help);
        assertFalse(help.getBinding().textView.isShown());
        Screens.tap(help.getBinding().button);
        assertTrue(Screens.await(help::isFinishing));
        Map<String, String> sent = KycDesk.helpRequests(user).get(0);
        // The topic comes from the FAQ row tapped, and the picked bytes arrive in the request's
        // image field.
        assertEquals("Wallet and Payments", sent.get("topic"));
        assertEquals("QUJD", sent.get("image"));
    }

    @Test
    public void helpRequestCarriesAPhotoPickedWithoutAFilePath() throws Exception {
        Screens.tap(Robolectric.buildActivity(ActivityFaq.class).setup().get().binding.lnrWalletPayment);
        ActivityHelp help = Robolectric.buildActivity(ActivityHelp.class, Screens.awaitStarted()).setup().get();
        Screens.type(help.getBinding().editText2, "asha@example.com");
        Screens.type(help.getBinding().editText, "My deposit is missing");
        Screens.tap(help.getBinding().button2);
        // With no file path in the cursor, the same image value still arrives, read through the
        // URI alone.
        pickPhoto(help, false);
        Screens.tap(help.getBinding().button);
        assertTrue(Screens.await(help::isFinishing));
        assertEquals("QUJD", KycDesk.helpRequests(user).get(0).get("image"));
    }

    @Test
    public void faqRowsOpenWhatTheirLabelsSay() throws Exception {
        ActivityFaq faq = Robolectric.buildActivity(ActivityFaq.class).setup().get();
        // The FAQ row opens WebViewActivity titled FAQ. A topic row opens ActivityHelp with its
        // label as the topic extra.
        Screens.tap(faq.binding.lnrFaq);
        Intent page = Screens.awaitStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("FAQ", page.getStringExtra("title"));
        Screens.tap(faq.binding.lnrGameRelated);
        Intent help = Screens.awaitStarted();
        assertEquals(ActivityHelp.class.getName(), help.getComponent().getClassName());
        assertEquals("Game Related", help.getStringExtra("topic"));
    }
}
