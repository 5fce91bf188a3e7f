/*
 * Robolectric tests that drive the app's main screen and the screens it opens against the
 * in-process GameServer from GameServer.shared(), with a user logged in through Screens. Each test
 * edits the server or user state first, then calls launch() or builds an activity, because the
 * screens read that state when they start. Tests act through Screens.tap and Screens.await. They
 * check results through the started-activity queue of the application shadow, the latest dialog
 * from ShadowDialog, AppUtils preferences and the server's request log. page() finds a top-level
 * fragment of the activity, and child() finds one inside a fragment.
 */
package com.w2p.ludo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.home.BannerFragment;
import app.home.ComingSoonFragment;
import app.home.HomeFragment;
import app.home.MenuFragment;
import app.home.PotsFragment;
import app.home.ReferFragment;
import app.home.ReferTabsFragment;
import app.home.ReferralsFragment;
import app.ludo.util.AppUtils;

import com.google.gson.JsonArray;
import com.w2p.ludo.model.BannerData;
import com.google.gson.JsonObject;
import com.w2p.ludo.R;

import gameserver.GameServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    /**
     * The shared fake server; tests add banners, pot categories and failing routes to it, and read
     * its request log.
     */
    private GameServer server;
    /**
     * The logged-in user record on the server; tests change its fields before launching so the
     * screens load those values.
     */
    private GameServer.User user;

    @Before
    public void start() throws Exception {
        // Screens.startProcess() runs before the server and user are fetched, so every test begins
        // from the state it sets up.
        Screens.startProcess();
        server = GameServer.shared();
        user = Screens.loggedIn("9100000001");
        user.name = "Asha";
        user.email = "asha@example.com";
        // Deposit 40 plus winning 10 is the 50.0 balance the home test expects.
        user.deposit = 40;
        user.winning = 10;
    }

    /**
     * Builds MainActivity through its whole setup, then waits so that the requests made at start
     * can answer before the test inspects the screens.
     */
    private MainActivity launch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition never holds, so this call lasts as long as Screens.await allows; it is
        // used only to let pending work settle.
        Screens.await(() -> false);
        // Drops what the launch itself started (the notification-permission request).
        Application app = ApplicationProvider.getApplicationContext();
        // Empties the queue of started intents, so a test's later getNextStartedActivity call sees
        // only what its own taps started.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        return main;
    }

    /**
     * Returns the first fragment in the activity's own fragment manager that is an instance of
     * type; nested fragments need child().
     */
    private <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        // Fails the test with the missing type's name rather than returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void shellStartsOnHomeKeepsNavInStepAndBackAsksToExit() throws Exception {
        MainActivity main = launch();
        // The pager holds four pages and opens on index 1, the home page.
        assertEquals(4, main.getBinding().viewPager.getAdapter().getCount());
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());

        // Both directions are checked: a nav tap moves the pager, and a pager move selects the
        // matching nav item.
        Screens.tap(main.findViewById(R.id.item5));
        assertEquals(3, main.getBinding().viewPager.getCurrentItem());
        main.getBinding().viewPager.setCurrentItem(2);
        assertEquals(R.id.item4, main.getBinding().bottomNavigation.getSelectedItemId());

        // Back from another page returns to home; only back on home shows the exit dialog, so
        // cancel must leave the activity running and OK must finish it.
        main.onBackPressed();
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        Screens.tap(exit.findViewById(R.id.btn_cancel));
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertTrue(main.isFinishing());
    }

    @Test
    public void fcmTokenIsUploadedOnceAndProfileIsCached() throws Exception {
        // The first launch must upload the token to the server and store the flag, mobile number
        // and team name in preferences.
        launch();
        assertTrue(Screens.await(() -> user.fcmToken != null));
        assertTrue(AppUtils.getBoolPref("isFcmUpdated"));
        assertEquals("9100000001", AppUtils.getStringPref("mobileNo"));
        assertEquals("Asha", AppUtils.getStringPref("team_name"));

        // Clearing the log first means the check below covers only the second launch, which runs
        // with the first launch's stored flag still in place.
        server.requests.clear();
        launch();
        assertFalse(server.requests.contains("PUT /fcmToken"));
    }

    /**
     * Builds one category entry in the server's pot format, with count identical pots whose ids
     * run from 1. For example, pots("quick", 3) gives pots 1, 2 and 3, each costing 10 to enter,
     * paying 18 and taking 2 users.
     */
    private static JsonObject pots(String category, int count) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject pot = new JsonObject();
            pot.addProperty("id", i + 1);
            pot.addProperty("pot_id", i + 1);
            pot.addProperty("baseAmount", "10");
            pot.addProperty("winAmount", "18");
            pot.addProperty("bonus", "0");
            pot.addProperty("maxUsers", 2);
            pot.addProperty("game_mode", 1);
            list.add(pot);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("cat", category);
        entry.add("pots", list);
        return entry;
    }

    @Test
    public void homeShowsBannersBalanceKycReminderAndHomePots() throws Exception {
        JsonObject banner = new JsonObject();
        // A server banner of type 4 with an empty image address; the home screen adds its own type
        // 0 KYC reminder to this.
        banner.addProperty("type", 4);
        banner.addProperty("banner_img_url", "");
        server.banners.add(banner);
        server.potCategories.add(pots("home", 2));
        // The quick category is added so the check below shows that the home list holds only the
        // two home pots.
        server.potCategories.add(pots("quick", 3));
        // No spin on offer: the spin icon's endless animation would move the clock the banner timing below counts on.
        server.spinMinPoints = 0;
        MainActivity main = launch();
        HomeFragment home = page(main, HomeFragment.class);

        // Two pages, the server banner and the KYC reminder, in an order that depends on which
        // answer arrives first.
        assertEquals(2, home.bannerList.size());
        assertTrue(home.bannerList.stream().anyMatch(b -> b.type == 0));
        assertEquals(View.VISIBLE, home.binding.layoutBottom.getVisibility());
        // The shown balance is the sum of deposit and winning, 40 + 10, written as a decimal after
        // the rupee sign.
        assertEquals(main.getString(R.string.Rs) + "50.0", home.binding.textView.getText().toString());
        assertEquals(2, home.binding.recyclerView.getAdapter().getItemCount());

        // Advancing the main looper by 2.1 seconds must move the carousel exactly one page
        // forward.
        int page = home.currentPage;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(page + 1, home.currentPage);

        // The user swipes the carousel to the server's banner (it comes before or after the KYC reminder, as the
        // answers arrive) and taps it: it opens the wallet.
        home.binding.viewPager.setCurrentItem(home.bannerList.get(0).type == 4 ? 0 : 1);
        Application app = ApplicationProvider.getApplicationContext();
        // Taps every banner page whose argument holds type 4; each child fragment here is expected
        // to carry a BannerData under "bannerData".
        for (Fragment bannerPage : home.getChildFragmentManager().getFragments()) {
            if (((BannerData) bannerPage.getArguments().getSerializable("bannerData")).type == 4) Screens.tap(bannerPage.getView());
        }
        assertEquals(ActivityWallet.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noKycReminderOnceAadhaarAndPanAreVerified() throws Exception {
        // A value of 2 for both checks counts as verified, so home adds no reminder; with no
        // server banners the list is then empty and the bottom area is hidden.
        user.aadharVerified = 2;
        user.panVerified = 2;
        HomeFragment home = page(launch(), HomeFragment.class);
        assertTrue(home.bannerList.isEmpty());
        assertEquals(View.GONE, home.binding.layoutBottom.getVisibility());
    }

    @Test
    public void noKycReminderWhenTheServerFailsToAnswerTheKycStatus() throws Exception {
        // The route is still requested and logged, but its failure must neither close the activity
        // nor produce a reminder.
        server.failing.add("GET /kyc");
        MainActivity main = launch();
        assertTrue(server.requests.contains("GET /kyc"));
        assertFalse(main.isFinishing());
        assertTrue(page(main, HomeFragment.class).bannerList.isEmpty());
    }

    @Test
    public void homeTapsOpenWalletAndPots() throws Exception {
        HomeFragment home = page(launch(), HomeFragment.class);
        Application app = ApplicationProvider.getApplicationContext();
        Screens.tap(home.binding.layoutTop);
        assertEquals(ActivityWallet.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(home.binding.layoutNext);
        Intent pots = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPot.class.getName(), pots.getComponent().getClassName());
        // The pots screen is opened with mode 2; the default of 0 in getIntExtra makes a missing
        // extra fail the check.
        assertEquals(2, pots.getIntExtra("mode", 0));
    }

    @Test
    public void potsScreenShowsAPotWhoseJoinCanBeTapped() throws Exception {
        server.potCategories.add(pots("quick", 3));
        HomeFragment home = page(launch(), HomeFragment.class);
        Screens.tap(home.binding.layoutNext);
        Application app = ApplicationProvider.getApplicationContext();
        // Builds the pots screen from the exact intent the home tap started, then waits until it
        // has stored the pot list it loaded.
        ActivityPot pots = Robolectric.buildActivity(ActivityPot.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(Screens.await(() -> pots.lastPots != null));
        RecyclerView list = null;
        // Several pot pages can exist, so the list is taken from the one whose view is shown; if
        // none is shown, list stays null and the next line fails.
        for (Fragment shown : pots.getSupportFragmentManager().getFragments()) {
            if (shown instanceof PotsFragment && shown.getView().isShown()) list = ((PotsFragment) shown).binding.recyclerView;
        }
        // Three rows, matching the quick category's three pots.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue("a pot row laid out", list.getChildCount() > 0);
        View row = list.getChildAt(0);
        // The row must be laid out and visible before its join button is tapped.
        assertTrue(row.isShown() && row.getHeight() > 0);
        Screens.tap(row.findViewById(R.id.txt_join));
        // The join confirmation (entry fee split) for this pot.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lnr_view_offer) != null));
    }

    @Test
    public void kycReminderIsTheBannerThatOpensKyc() throws Exception {
        HomeFragment home = page(launch(), HomeFragment.class);
        // Pending KYC and no banners from the server: the KYC branch's banner is the only page.
        assertEquals(1, home.bannerList.size());
        assertEquals(0, home.bannerList.get(0).type);
        View reminder = null;
        for (Fragment banner : home.getChildFragmentManager().getFragments()) {
            // The shown BannerFragment is the reminder, since it is the only banner page.
            if (banner instanceof BannerFragment && banner.getView().isShown()) reminder = banner.getView();
        }
        Screens.tap(reminder);
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(AcitivtyKyc.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turningThePhoneKeepsOneKycReminder() throws Exception {
        // Uses the controller rather than launch(), because recreate() needs it to rebuild the
        // same activity after the switch to landscape.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.await(() -> false);
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        Screens.await(() -> false);
        // The kept KYC answer and the new one each reach the new home page.
        assertEquals(1, page(controller.get(), HomeFragment.class).binding.viewPager.getAdapter().getCount());
    }

    @Test
    public void menuShowsTheProfileAndStoresTheSoundSwitch() throws Exception {
        MainActivity main = launch();
        main.getBinding().viewPager.setCurrentItem(3);
        MenuFragment menu = page(main, MenuFragment.class);
        Screens.await(() -> false);
        assertEquals("Asha", menu.binding.username.getText().toString());
        // The mobile number must appear formatted with Indian region rules, compared against
        // PhoneNumberUtils' own output.
        assertEquals(PhoneNumberUtils.formatNumber("9100000001", "IN"), menu.binding.mobile.getText().toString());
        assertEquals("Email Not Verified", menu.binding.email.getText().toString().trim());

        // The preference is read with a default of true, so a false result proves the first tap
        // stored off; the second tap must store on again.
        Screens.tap(menu.binding.soundSwitch);
        assertFalse(AppUtils.getBoolPrefOrDefault("is_app_sound_on", true));
        Screens.tap(menu.binding.soundSwitch);
        assertTrue(AppUtils.getBoolPref("is_app_sound_on"));
    }

    /**
     * Switches the pager to the menu page and waits, so the menu fragment exists and has loaded
     * its profile before it is returned.
     */
    private MenuFragment menu(MainActivity main) throws Exception {
        main.getBinding().viewPager.setCurrentItem(3);
        Screens.await(() -> false);
        return page(main, MenuFragment.class);
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        MainActivity main = launch();
        MenuFragment menu = menu(main);
        Application app = ApplicationProvider.getApplicationContext();
        // entries and screens are matched by index: tapping entries[i] must start screens[i].
        View[] entries = {menu.binding.wallet, menu.binding.kyc, menu.binding.profile, menu.binding.language,
                menu.binding.htp, menu.binding.faq};
        Class<?>[] screens = {ActivityWallet.class, AcitivtyKyc.class, ActivityProfile.class,
                ActivityLanSelectMenu.class, ActivityRules.class, ActivityFaq.class};
        for (int i = 0; i < entries.length; i++) {
            Screens.tap(entries[i]);
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Refer starts no screen; it moves the pager to the refer page at index 2.
        Screens.tap(menu.binding.refer);
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
    }

    /** The web page screen the app started, once it has loaded its address. */
    private static WebViewActivity webPage(String title) throws Exception {
        // Screens.awaitStarted() supplies the next started intent, which must target
        // WebViewActivity before the activity is built from it.
        Intent intent = Screens.awaitStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(title, page.binding.title.getText().toString());
        // The web view must have loaded the exact address passed under "url_for_webview".
        assertEquals(intent.getStringExtra("url_for_webview"), shadowOf(page.binding.webView1).getLastLoadedUrl());
        return page;
    }

    @Test
    public void howToPlayFromTheMenuLoadsTheRulesPage() throws Exception {
        Screens.tap(menu(launch()).binding.htp);
        ActivityRules rules = Robolectric.buildActivity(ActivityRules.class, Screens.awaitStarted()).setup().get();
        Screens.tap(rules.findViewById(R.id.lnr_rules));
        WebViewActivity page = webPage("How to Play");
        // The rules page's address must end in /rules.html, and its back button must close the
        // page.
        assertTrue(page.url.endsWith("/rules.html"));
        Screens.tap(page.binding.imgback);
        assertTrue(page.isFinishing());
    }

    @Test
    public void faqFromTheMenuLoadsTheFaqPage() throws Exception {
        Screens.tap(menu(launch()).binding.faq);
        ActivityFaq faq = Robolectric.buildActivity(ActivityFaq.class, Screens.awaitStarted()).setup().get();
        Screens.tap(faq.binding.lnrFaq);
        assertTrue(webPage("FAQ").url.endsWith("/faq.html"));
    }

    @Test
    public void referralInfoSheetShowsWhatTheUserAndAFriendGet() throws Exception {
        // A second user who signed up with this user's referral code gives the info sheet an entry
        // to show.
        server.user("9100000009").referredBy = user.referralCode;
        MainActivity main = launch();
        Screens.tap(main.findViewById(R.id.item4));
        ReferFragment refer = null;
        // Keeps the last ReferFragment found among the refer tabs' children.
        for (Fragment fragment : page(main, ReferTabsFragment.class).getChildFragmentManager().getFragments()) {
            if (fragment instanceof ReferFragment) refer = (ReferFragment) fragment;
        }
        Screens.tap(refer.binding.imgDeposit);
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rc_you_get) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView youGet = sheet.findViewById(R.id.rc_you_get);
        RecyclerView friendGets = sheet.findViewById(R.id.rc_friend_get);
        // Each side lists one reward, and the user's row shows the server's REFERRER_BONUS value.
        assertEquals(1, youGet.getAdapter().getItemCount());
        assertEquals(1, friendGets.getAdapter().getItemCount());
        assertTrue(Screens.await(() -> youGet.getChildCount() == 1));
        assertEquals(String.valueOf(GameServer.REFERRER_BONUS), ((TextView) youGet.getChildAt(0).findViewById(R.id.txt_bonus)).getText().toString());
    }

    /**
     * Same search as page(), but over a parent fragment's child fragment manager, for pages nested
     * inside tabs.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void referPageShowsTheCodeSharesItAndListsTheReferrals() throws Exception {
        // A friend named Ravi referred by this user must appear in the referrals list.
        GameServer.User friend = server.user("9100000009");
        friend.name = "Ravi";
        friend.referredBy = user.referralCode;
        MainActivity main = launch();
        Screens.tap(main.findViewById(R.id.item4));
        ReferTabsFragment tabs = page(main, ReferTabsFragment.class);
        ReferFragment refer = child(tabs, ReferFragment.class);
        assertTrue(Screens.await(() -> user.referralCode.equals(refer.binding.txtCode.getText().toString())));
        Screens.tap(refer.binding.imgInfo);
        // Sharing goes through a chooser that wraps a plain ACTION_SEND intent.
        Intent chooser = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The trailing space ensures the text contains the code itself and not just a longer
        // string that begins with it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("referral code " + user.referralCode + " "));

        // The second tab holds the referrals list, and the wait covers its loading and layout.
        Screens.tap(tabs.tabsBinding.tabLayout.getTabAt(1).view);
        ListView referrals = child(tabs, ReferralsFragment.class).getView().findViewById(R.id.list_referrals);
        assertTrue(Screens.await(() -> referrals.isShown() && referrals.getChildCount() == 1));
        assertEquals("Ravi", ((TextView) referrals.getChildAt(0)).getText().toString());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        MenuFragment menu = menu(launch());
        Screens.tap(menu.binding.logout);
        // The confirm button in the logout dialog must call the server's logout, clear the user's
        // token and the logged-in flag, and start the login screen.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));

        Intent next = Screens.awaitStarted();
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertTrue(server.requests.contains("GET /logout"));
        assertEquals(null, user.token);
        assertFalse(AppUtils.getBoolPref("isAlreadyLoggedIn"));
    }

    @Test
    public void languageMenuClosesOnEitherChoice() throws Exception {
        // Built without an intent; the back button and the save button must each finish the
        // screen.
        ActivityLanSelectMenu back = Robolectric.buildActivity(ActivityLanSelectMenu.class).setup().get();
        Screens.tap(back.findViewById(R.id.imgback));
        assertTrue(back.isFinishing());
        ActivityLanSelectMenu save = Robolectric.buildActivity(ActivityLanSelectMenu.class).setup().get();
        Screens.tap(save.findViewById(R.id.btnSave));
        assertTrue(save.isFinishing());
    }

    @Test
    public void comingSoonTabShowsItsLayout() throws Exception {
        MainActivity main = launch();
        // Page 0 holds the coming-soon fragment, which must have created its view.
        main.getBinding().viewPager.setCurrentItem(0);
        ComingSoonFragment page = page(main, ComingSoonFragment.class);
        assertTrue(page.getView() != null);
    }
}
