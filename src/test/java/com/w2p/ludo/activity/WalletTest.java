/*
 * Exercises the wallet flows under Robolectric against the shared GameServer and its WalletDesk:
 * balances, info and TDS pages, adding money through the payment screen, top-ups from a pot's join
 * sheet, withdrawal, the transaction list with its filters, and the spin wheel. @Before logs in
 * one user and sets the four balances that most expected values are derived from. Helpers build
 * each next screen from the intent the previous one recorded, and find bottom sheets among shown
 * dialogs by a view id they contain. WalletDesk statics and server lists are set before a screen
 * opens so its first request already sees them.
 */
package com.w2p.ludo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.home.HomeFragment;
import app.ludo.ui.SimpleViewHolder;
import app.ludo.ui.TransactionViewHolder;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.w2p.ludo.R;
import com.w2p.ludo.spinner.LuckySpinnerView;

import gameserver.GameServer;
import gameserver.WalletDesk;

import java.time.Duration;
import java.util.List;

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

import spinwheel.SpinItem;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletTest {
    private GameServer server;
    private GameServer.User user;

    /**
     * Balances are deposit 40, winnings 500, bonus 5 and cashback 2; expected values later in the
     * class, such as 547, 140, 85, 300 and 25, are built from these.
     */
    @Before
    public void start() throws Exception {
        Screens.startProcess();
        server = GameServer.shared();
        user = Screens.loggedIn("9100000002");
        user.deposit = 40;
        user.winning = 500;
        user.bonus = 5;
        user.cashback = 2;
    }

    /**
     * Fails with ClassCastException if the id is not a TextView and with NullPointerException if
     * the dialog lacks it.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private ActivityController<ActivityWallet> wallet() throws Exception {
        // setup runs create, start and resume; the wait then holds until walletResponse is filled,
        // so callers read balances only after the server's answer has been applied.
        ActivityController<ActivityWallet> wallet = Robolectric.buildActivity(ActivityWallet.class).setup();
        assertTrue(Screens.await(() -> wallet.get().walletResponse != null));
        return wallet;
    }

    /** Add money from the wallet: amount typed, confirmed; returns the payment screen the app starts. */
    private ActivityController<ActivityPhonepeSDK> addMoney(ActivityWallet wallet, String amount) throws Exception {
        // Expects a loaded wallet screen; the latest dialog after the tap is taken as the amount
        // sheet.
        Screens.tap(wallet.getBinding().primaryButton);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.type(sheet.findViewById(R.id.edt_amount), amount);
        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        Intent next = Screens.awaitStarted();
        assertEquals(ActivityPhonepeSDK.class.getName(), next.getComponent().getClassName());
        // The payment screen is built from the recorded intent so it receives the wallet's extras;
        // Robolectric does not launch it by itself.
        return Robolectric.buildActivity(ActivityPhonepeSDK.class, next).setup();
    }

    /** The payment app the payment screen opens (once the server has started the payment). */
    private static ShadowActivity.IntentForResult paymentApp(ActivityPhonepeSDK pay) throws Exception {
        // A one-element array lets the lambda keep the intent it polled, since each
        // getNextStartedActivityForResult call removes an entry.
        ShadowActivity.IntentForResult[] app = new ShadowActivity.IntentForResult[1];
        // Skips the payment screen's own start, which is listed there too.
        assertTrue(Screens.await(() -> (app[0] = shadowOf(pay).getNextStartedActivityForResult()) != null
                && "com.phonepe.app".equals(app[0].intent.getPackage())));
        // The request code is part of the check because the payment screen's result handling is
        // tied to it.
        assertEquals(777, app[0].requestCode);
        return app[0];
    }

    /**
     * Scans every dialog shown so far; when more than one showing dialog holds the id, the one
     * shown last wins, and null is returned when none does, so callers wait or assert on it.
     */
    private Dialog shownSheet(int id) {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) shown = dialog;
        }
        return shown;
    }

    private MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition never holds, so the wait runs its whole span and lets the launch's network
        // calls settle; its false result is ignored.
        Screens.await(() -> false);
        // The loop below has an empty body: each call removes one recorded start until none is
        // left, so a later awaitStarted sees only starts caused by the test.
        Application app = ApplicationProvider.getApplicationContext();
        // Drops what the launch itself started (the notification-permission request).
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        return main;
    }

    /**
     * Returns the first attached fragment of the type; with none, fails with an AssertionError
     * that names the type.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void walletShowsTheServersBalances() throws Exception {
        ActivityWallet wallet = wallet().get();
        // 547.0 is 40 + 500 + 5 + 2; the binding names do not follow the meaning, e.g. titleText
        // carries the bonus (5.0) and valueText1 the cashback (2.0).
        assertEquals("547.0", wallet.getBinding().valueText3.getText().toString());
        assertEquals("40.0", wallet.getBinding().valueText2.getText().toString());
        assertEquals("500.0", wallet.getBinding().valueText4.getText().toString());
        assertEquals("5.0", wallet.getBinding().titleText.getText().toString());
        assertEquals("2.0", wallet.getBinding().valueText1.getText().toString());
    }

    @Test
    public void infoSheetExplainsTheBalancesAndTdsOpensItsPage() throws Exception {
        ActivityWallet wallet = wallet().get();
        // The sheet's view must be laid out with a height before back is pressed, so the close is
        // checked on a sheet that actually appeared.
        Screens.tap(wallet.getBinding().leftIcon);
        Dialog info = ShadowDialog.getLatestDialog();
        View sheet = info.findViewById(R.id.design_bottom_sheet);
        assertTrue(Screens.await(() -> sheet.isShown() && sheet.getHeight() > 0));
        info.onBackPressed();
        assertFalse(info.isShowing());

        // topPanel starts WebViewActivity; the page is built from that intent to check its title
        // and the loaded URL's ending.
        Screens.tap(wallet.getBinding().topPanel);
        Intent intent = Screens.awaitStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("TDS", page.binding.title.getText().toString());
        assertTrue(shadowOf(page.binding.webView1).getLastLoadedUrl().endsWith("/tds-mo.html"));
    }

    @Test
    public void addMoneySplitsOutTheGstAndConfirmOpensThePayment() throws Exception {
        // These statics are set before the wallet opens so the amount sheet shows its GST block;
        // gstCashback 50 feeds the net figure below.
        WalletDesk.gstActive = true;
        WalletDesk.gstCharges = 28;
        WalletDesk.gstMode = 2;
        WalletDesk.gstCashback = 50;
        ActivityWallet wallet = wallet().get();
        Screens.tap(wallet.getBinding().primaryButton);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Screens.await(() -> sheet.findViewById(R.id.cons_gst_info).getVisibility() == View.VISIBLE));
        // 100 / 1.28 = 78.125, which rounds half-even to 78.12.
        Screens.type(sheet.findViewById(R.id.edt_amount), "100");
        // With 100 typed: sub total 100, GST 100 − 78.12 = 21.88, and net 89.06 = 78.12 + 10.94,
        // half of the GST, matching gstCashback 50.
        assertEquals("₹100", text(sheet, R.id.txt_sub_total));
        assertEquals("₹21.88", text(sheet, R.id.txt_gst));
        assertEquals("₹89.06", text(sheet, R.id.txt_net));

        Screens.tap(sheet.findViewById(R.id.btn_confirm));
        Intent next = Screens.awaitStarted();
        assertEquals(ActivityPhonepeSDK.class.getName(), next.getComponent().getClassName());
        // Amounts travel as strings; the GST extra's key is spelled gstAmout.
        assertEquals("100", next.getStringExtra("amount"));
        assertEquals("21.88", next.getStringExtra("gstAmout"));
        assertEquals("78.12", next.getStringExtra("addMoneyWithoutGst"));
    }

    @Test
    public void declinedPaymentOffersRetryAndAPaidOneIsCredited() throws Exception {
        // The controller is kept so the wallet can be stopped while the payment screen is in front
        // and resumed afterwards, as on a device.
        ActivityController<ActivityWallet> walletScreen = wallet();
        ActivityWallet wallet = walletScreen.get();
        ActivityPhonepeSDK pay = addMoney(wallet, "100").get();
        walletScreen.pause().stop();
        ShadowActivity.IntentForResult app = paymentApp(pay);
        // The server's outcome is set before the payment app's result is delivered; the payment
        // screen then finishes, and on resume the wallet shows the failed sheet with a visible
        // Retry.
        WalletDesk.markFailed(pay.transactionId);
        shadowOf(pay).receiveResult(app.intent, Activity.RESULT_CANCELED, null);
        assertTrue(Screens.await(pay::isFinishing));
        walletScreen.start().resume();
        Dialog result = shownSheet(R.id.btn_retry);
        assertEquals("Transaction Failed", text(result, R.id.txt_title));
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_retry).getVisibility());
        // Retry closes the sheet; a second add-money of 100 then runs the paid path with the same
        // helpers.
        Screens.tap(result.findViewById(R.id.btn_retry));
        assertFalse(result.isShowing());

        ActivityPhonepeSDK paid = addMoney(wallet, "100").get();
        walletScreen.pause().stop();
        app = paymentApp(paid);
        WalletDesk.markPaid(paid.transactionId);
        shadowOf(paid).receiveResult(app.intent, Activity.RESULT_OK, null);
        assertTrue(Screens.await(paid::isFinishing));
        walletScreen.start().resume();
        // The success sheet is found by the same Retry view id, since both outcomes use one
        // layout.
        assertEquals("Transaction Successful", text(shownSheet(R.id.btn_retry), R.id.txt_title));
        // 140.0 = deposit 40 + the 100 paid; it is awaited because the balance refresh arrives
        // asynchronously.
        assertTrue(Screens.await(() -> "140.0".equals(wallet.getBinding().valueText2.getText().toString())));
    }

    /** A user with 5 in deposit taps home's only pot (entry 50): the join sheet for a short wallet, shown. */
    private Dialog openShortWalletJoinSheet(int potId) throws Exception {
        // With deposit 5 and every other balance 0, the wallet is 45 short of the pot's entry of
        // 50; the pot is added as the only entry of a "home" category before the main screen
        // opens, so it is the list's first row.
        user.deposit = 5;
        user.winning = user.bonus = user.cashback = 0;
        JsonObject pot = new JsonObject();
        pot.addProperty("id", potId);
        pot.addProperty("pot_id", potId);
        pot.addProperty("baseAmount", "50");
        pot.addProperty("winAmount", "90");
        pot.addProperty("bonus", "0");
        pot.addProperty("maxUsers", 2);
        pot.addProperty("game_mode", 1);
        JsonArray pots = new JsonArray();
        pots.add(pot);
        JsonObject home = new JsonObject();
        home.addProperty("cat", "home");
        home.add("pots", pots);
        server.potCategories.add(home);
        HomeFragment homePage = page(home(), HomeFragment.class);
        assertTrue(Screens.await(() -> homePage.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        Screens.tap(((SimpleViewHolder) homePage.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.detailsLayout);
        assertTrue(Screens.await(() -> shownSheet(R.id.btn_add) != null));
        return shownSheet(R.id.btn_add);
    }

    @Test
    public void joiningAPotShortOfMoneyPaysOnThePaymentPageWhichStaysPendingUnpaid() throws Exception {
        // The shortfall, 50 − 5 = 45, is sent as the amount to ActivityPaymentWebView.
        Screens.tap(openShortWalletJoinSheet(1).findViewById(R.id.btn_add));
        Intent next = Screens.awaitStarted();
        assertEquals(ActivityPaymentWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("45", next.getStringExtra("amount"));

        ActivityPaymentWebView page = Robolectric.buildActivity(ActivityPaymentWebView.class, next).setup().get();
        assertTrue(Screens.await(() -> page.transactionId != null));
        // The web view loads the server's URL plus "pay/" and the transaction id the page
        // obtained.
        assertEquals(server.url() + "pay/" + page.transactionId, shadowOf(page.binding.webView).getLastLoadedUrl());
        // Leaving without marking the transaction paid yields a result value of 1 and leaves the
        // deposit at 5.
        page.onBackPressed();
        assertTrue(Screens.await(page::isFinishing));
        assertEquals(1, page.resultHandler.getValue());
        assertEquals(5.0, user.deposit, 0);
    }

    @Test
    public void joinTopUpPaysAndCreditsTheAmountTyped() throws Exception {
        WalletDesk.gstActive = true;
        WalletDesk.gstCharges = 28;
        Dialog sheet = openShortWalletJoinSheet(2);
        // The sheet offers the shortfall (45); the user tops up 80 instead.
        Screens.type(sheet.findViewById(R.id.edt_amount), "80");
        // The typed 80 replaces the offered 45 as the amount sent.
        Screens.tap(sheet.findViewById(R.id.btn_add));
        Intent next = Screens.awaitStarted();
        assertEquals("80", next.getStringExtra("amount"));
        // 22.4 = 80 × 0.28 from gstCharges 28; unlike the wallet's add-money, addMoneyWithoutGst
        // stays at the full 80, so here GST is not split out of the amount.
        assertEquals("22.4", next.getStringExtra("gstAmout"));
        assertEquals("80", next.getStringExtra("addMoneyWithoutGst"));

        ActivityPaymentWebView page = Robolectric.buildActivity(ActivityPaymentWebView.class, next).setup().get();
        assertTrue(Screens.await(() -> page.transactionId != null));
        WalletDesk.markPaid(page.transactionId);
        page.onBackPressed();
        assertTrue(Screens.await(page::isFinishing));
        // Marked paid, the page reports 2 and the deposit becomes 5 + 80 = 85.
        assertEquals(2, page.resultHandler.getValue());
        assertEquals(85.0, user.deposit, 0);
    }

    @Test
    public void withdrawalNeedsKycLinksAUpiIdAndDebitsTheWinnings() throws Exception {
        // Both verification fields are set before any screen reads them; with these values the UPI
        // payout below goes through while the bank payout is sent to the KYC screen.
        user.aadharVerified = 2;
        user.panVerified = 2;
        HomeFragment homePage = page(home(), HomeFragment.class);
        // Path is home's layoutTop to the wallet, then secondaryButton to the withdraw screen,
        // each built from the recorded intent.
        Screens.tap(homePage.binding.layoutTop);
        ActivityWallet wallet = Robolectric.buildActivity(ActivityWallet.class, Screens.awaitStarted()).setup().get();
        assertTrue(Screens.await(() -> wallet.walletResponse != null));
        Screens.tap(wallet.getBinding().secondaryButton);
        ActivityWithdraw withdraw = Robolectric.buildActivity(ActivityWithdraw.class, Screens.awaitStarted()).setup().get();
        assertEquals("500.0", withdraw.binding.txtWinning.getText().toString());

        // Bank payouts also need the bank verified.
        Screens.type(withdraw.binding.edtAmount, "200");
        // Bank is chosen with 200 typed; the expected result is a redirect to AcitivtyKyc plus a
        // toast, with no debit.
        Screens.tap(withdraw.binding.lnrBank);
        Screens.tap(withdraw.binding.btnSave);
        assertEquals(AcitivtyKyc.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        assertEquals("Please complete kyc to withdraw", ShadowToast.getTextOfLatestToast());

        // btnLink opens the UPI dialog; after Proceed the UPI option becomes visible and the
        // server holds the typed address for the user.
        Screens.tap(withdraw.binding.btnLink);
        Dialog link = ShadowDialog.getLatestDialog();
        Screens.type(link.findViewById(R.id.edt_upi), "asha.k@okbank");
        Screens.tap(link.findViewById(R.id.btnProceed));
        assertTrue(Screens.await(() -> withdraw.binding.radioUpi.getVisibility() == View.VISIBLE));
        assertEquals("asha.k@okbank", WalletDesk.upiAddress(user));

        Screens.tap(withdraw.binding.lnrUpi);
        Screens.tap(withdraw.binding.btnSave);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation text begins with a space and uses the rupee sign.
        assertEquals(" You are about to withdraw \u20b9200", text(confirm, R.id.txt_withdraw));
        Screens.tap(confirm.findViewById(R.id.btnProceed));
        assertTrue(Screens.await(withdraw::isFinishing));
        assertEquals("Withdrawal of \u20b9200 requested", ShadowToast.getTextOfLatestToast());
        // Only winnings are debited: 500 − 200 = 300.
        assertEquals(300.0, user.winning, 0);
    }

    @Test
    public void transactionsPageFilterByTypeAndDateAndOpenDetails() throws Exception {
        // Eleven deposit entries, one per day index 1 to 11, and one bonus entry with the latest
        // timestamp make twelve.
        for (int day = 1; day <= 11; day++) {
            WalletDesk.addTransaction(user, 1, 2, "deposit", day, String.format("2025-12-%02d 10:00:00", day));
        }
        WalletDesk.addTransaction(user, 5, 2, "bonus", 7, "2025-12-12 09:30:00");
        ActivityWallet wallet = wallet().get();
        Screens.tap(wallet.getBinding().bottomPanel);
        ActivityTransactions list = Robolectric.buildActivity(ActivityTransactions.class, Screens.awaitStarted()).setup().get();
        // The first page holds 10 entries, newest first, so the bonus entry (type 5) leads; a
        // visible retry view means more remain, and tapping it loads the other two and hides it.
        assertTrue(Screens.await(() -> list.transactionList.size() == 10));
        assertEquals(5, list.transactionList.get(0).getType());
        assertEquals(View.VISIBLE, list.binding.retry.getVisibility());
        Screens.tap(list.binding.retry);
        assertTrue(Screens.await(() -> list.transactionList.size() == 12));
        assertEquals(View.GONE, list.binding.retry.getVisibility());

        // emptyLayout opens the filter sheet; the bonus filter leaves 1 entry, and the Deposit
        // filter shows 10, a full first page of the eleven deposits.
        Screens.tap(list.binding.emptyLayout);
        Dialog filter = ShadowDialog.getLatestDialog();
        Screens.tap(filter.findViewById(R.id.lnr_bonus));
        Screens.tap(filter.findViewById(R.id.btn_confirm));
        assertTrue(Screens.await(() -> list.transactionList.size() == 1));

        Screens.tap(list.binding.emptyLayout);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.lnr_Deposit));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(Screens.await(() -> list.transactionList.size() == 10));
        // lnrBadge opens the date range picker; the wait holds until its fragment is attached,
        // before the picker dialog is read.
        Screens.tap(list.binding.lnrBadge);
        assertTrue(Screens.await(() -> list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MaterialDatePicker)));
        // The user switches the range picker to typing and enters 2025-12-03 .. 2025-12-05 (days
        // before today: the picker takes no future day).
        Dialog picker = ShadowDialog.getLatestDialog();
        // The header toggle switches the picker to text entry so the range can be typed.
        Screens.tap(picker.findViewById(R.id.mtrl_picker_header_toggle));
        Screens.type(((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_range_start)).getEditText(), "12/03/2025");
        Screens.type(((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_range_end)).getEditText(), "12/05/2025");
        Screens.tap(picker.findViewById(R.id.confirm_button));
        // Three of the deposits fall inside the three-day range typed.
        assertTrue(Screens.await(() -> list.transactionList.size() == 3));

        assertTrue(Screens.await(() -> list.binding.recycler.findViewHolderForAdapterPosition(0) != null));
        // The first row is the latest of the three; its details show its time and +₹5.0, the
        // fourth argument given to addTransaction for that entry.
        Screens.tap(((TransactionViewHolder) list.binding.recycler.findViewHolderForAdapterPosition(0)).binding.rootLayout);
        ActivityTrDetails details = Robolectric.buildActivity(ActivityTrDetails.class, Screens.awaitStarted()).setup().get();
        assertEquals("05 Dec, 2025 -10:00 AM", details.binding.labelText3.getText().toString());
        assertEquals("+\u20b95.0", details.binding.labelText9.getText().toString());
    }

    @Test
    public void spinItemOpensTheWheelWhichLandsOnTheServersPointAndCreditsIt() throws Exception {
        // spinList supplies the wheel's four values and spinPoint the one the server awards;
        // minimum and maximum points are set equal.
        server.spinList.addAll(List.of(5, 10, 20, 50));
        server.spinPoint = 20;
        server.spinMinPoints = 3;
        server.spinMaxPoints = 3;
        MainActivity main = home();
        Screens.tap(main.findViewById(R.id.item1));
        Dialog intro = ShadowDialog.getLatestDialog();
        Screens.tap(intro.findViewById(R.id.btn_claim));
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertFalse(intro.isShowing());
        Screens.tap(wheel.findViewById(R.id.play));
        // Five seconds of looper time lets the spin finish before the result sheet is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(Screens.await(() -> shownSheet(R.id.txt_won) != null));
        assertEquals("You have won Bonus \u20b920 in this spin", text(shownSheet(R.id.txt_won), R.id.txt_won));
        assertFalse(wheel.isShowing());
        // Bonus goes from 5 to 5 + 20 = 25, and the wheel dialog is closed.
        assertEquals(25.0, user.bonus, 0);
    }

    @Test
    public void aWalletTheServerFailsToAnswerLeavesTheWalletScreenUp() throws Exception {
        // Marks GET /wallet to fail; the test waits until the request is seen, then lets a full
        // wait run out so any reaction to the failure has run, and the screen must still be open.
        server.failing.add("GET /wallet");
        ActivityWallet wallet = Robolectric.buildActivity(ActivityWallet.class).setup().get();
        assertTrue(Screens.await(() -> server.requests.contains("GET /wallet")));
        Screens.await(() -> false);
        assertFalse(wallet.isFinishing());
        assertTrue(wallet.getBinding().primaryButton.isShown());
    }

    @Test
    public void aWheelOfMoreThanEightPointsOpensAndColoursItsNinthSliceAsItsFirst() throws Exception {
        // Ten values; the wheel must open, and slice 8 must share slice 0's colour, the colours
        // repeating every eight slices.
        server.spinList.addAll(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        Screens.tap(home().findViewById(R.id.item1));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_claim));
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(wheel.isShowing());
        List<SpinItem> slices = ((LuckySpinnerView) wheel.findViewById(R.id.lucky_spinner_view)).skinView.items;
        assertEquals(10, slices.size());
        assertEquals(slices.get(0).color, slices.get(8).color);
    }
}
