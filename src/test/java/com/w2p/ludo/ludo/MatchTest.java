package com.w2p.ludo.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.tap;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.home.HomeFragment;
import app.home.PotsFragment;
import app.ludo.util.AppUtils;
import app.ludo.util.SocketConnectionManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.w2p.ludo.R;
import com.w2p.ludo.activity.ActivityPot;
import com.w2p.ludo.activity.MainActivity;
import com.w2p.ludo.ludo.LudoModel.ChatMsg;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.ludo.model.UserData;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import di.AppHelper;

import gameserver.GameServer;
import gameserver.SocketDesk;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MatchTest {
    private SocketDesk desk;
    private GameServer.User user;
    private Peer peer;

    @Before
    public void start() throws Exception {
        Screens.startProcess();
        desk = GameServer.shared().socketDesk;
        user = Screens.loggedIn("9100000301");
        user.deposit = 10;
        AppUtils.putStringPref("team_name", "Asha");
        // The coin colour is kept in the app's process (AppUtils); a new process starts on red.
        AppUtils.getInstance().sessionCode = ActivityPot.RED;
    }

    /** The app's sockets outlive a test (static); closed so the next test starts on new ones. */
    @After
    public void closeSockets() {
        if (AppHelper.instance != null) AppHelper.instance.disconnect();
        AppHelper.instance = null;
        SocketConnectionManager.instance = null;
        if (peer != null) peer.close();
    }

    /**
     * Runs the main looper until the condition holds (at most 20 s: the match has its own pauses). The looper's clock
     * moves on with the real one, so the board's timed steps (dice spin, coin walk) run as the server's do.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /** The next screen the app starts of that class (null when none within the wait). */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Pot 7 on the server's list: entry 10, prize 18 for one winner, chat on. */
    private static LudoPot listPot(int maxUsers, int gameMode) throws Exception {
        return listPot("home", 7, maxUsers, gameMode);
    }

    /** A pot of that id in that category of the server's list: entry 10, prize 18 for one winner, chat on. */
    private static LudoPot listPot(String cat, int id, int maxUsers, int gameMode) throws Exception {
        JsonObject fields = new JsonObject();
        fields.addProperty("id", id);
        fields.addProperty("baseAmount", "10");
        fields.addProperty("bonus", "0");
        fields.addProperty("winAmount", "18");
        fields.addProperty("maxUsers", maxUsers);
        fields.addProperty("noOfWinners", 1);
        fields.addProperty("game_mode", gameMode);
        fields.addProperty("chat", true);
        JsonArray pots = new JsonArray();
        pots.add(fields);
        JsonObject category = new JsonObject();
        category.addProperty("cat", cat);
        category.add("pots", pots);
        GameServer.shared().potCategories.add(category);
        LudoPot pot = new LudoPot();
        pot.setId(id);
        pot.setPotId(id);
        pot.setBaseamount("10");
        pot.setWinAmount("18");
        pot.setBonus("0");
        pot.setMaxUsers(maxUsers);
        pot.setGameMode(gameMode);
        return pot;
    }

    /** The lobby as PotConfirmListener opens it; returns the board's start intent it leads to. */
    private Intent joinPot(LudoPot pot) throws Exception {
        boolean speed = pot.getGameMode() == 2;
        lobby(pot);
        return started(speed ? ActivityRalteNixBoard.class : ActivityLudoBoard.class);
    }

    private static ActivityLudoLobby lobby(LudoPot pot) {
        Intent lobby = new Intent(ApplicationProvider.getApplicationContext(), ActivityLudoLobby.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("potData", pot)
                .putExtra("isRalteNix", pot.getGameMode() == 2)
                .putExtra("transactionId", "")
                .putExtra("bonus", "0.0")
                .putExtra("deposit", "10.0")
                .putExtra("winning", "0.0")
                .putExtra("type", "1");
        return Robolectric.buildActivity(ActivityLudoLobby.class, lobby).setup().get();
    }

    private Intent joinPot() throws Exception {
        return joinPot(listPot(2, 1));
    }

    /** The pots screen, opened from the main screen's home page by its classic or its speed entry. */
    private static ActivityPot pots(boolean speed) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) tap(speed ? ((HomeFragment) page).binding.layoutNext : ((HomeFragment) page).binding.layoutSkip);
        }
        // The first screen the app starts (the launch's notification-permission request is none of its screens).
        ActivityPot pots = Robolectric.buildActivity(ActivityPot.class, Screens.awaitStarted()).setup().get();
        assertTrue(Screens.await(() -> pots.lastPots != null));
        return pots;
    }

    /** The page of the pots screen's current category. */
    private static PotsFragment shownPage(ActivityPot pots) {
        String category = pots.lastPots.getData().get(pots.binding.viewpager.getCurrentItem()).getCat();
        for (Fragment page : pots.getSupportFragmentManager().getFragments()) {
            if (page instanceof PotsFragment && ((PotsFragment) page).potData.getCat().equals(category)) return (PotsFragment) page;
        }
        throw new AssertionError("no page of " + category);
    }

    /** The sheet or dialog on screen that holds that view (null when none yet). */
    private static Dialog shown(int id) {
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) shown = dialog;
        }
        return shown;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The join sheet PotJoiner shows for a pot (once the server's GST settings are in). */
    private static Dialog joinSheet() throws InterruptedException {
        assertTrue("join sheet", Screens.await(() -> shown(R.id.btn_confirm) != null));
        return shown(R.id.btn_confirm);
    }

    /** The classic board, opened from the match start and waiting for the first turn. */
    private ActivityLudoBoard board(Intent intent) throws InterruptedException {
        ActivityLudoBoard board = Robolectric.buildActivity(ActivityLudoBoard.class, intent).setup().get();
        assertTrue("first turn applied " + desk.received, await(() -> board.currentTurnId != null && board.currentTurnId == 1));
        return board;
    }

    /** The board's player of that user. */
    private static int seatOf(ActivityLudoBoard board, String userId) {
        for (int i = 0; i < board.players.size(); i++) {
            if (board.players.get(i).getUserId().equals(userId)) return i;
        }
        return -1;
    }

    /** Back on the board, then Yes in the exit dialog. */
    private static void leave(ActivityLudoBoard board) throws InterruptedException {
        tap(board.backImage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_ok));
    }

    /** A touch where the view shows on its screen: the window hands it to the view or to the parent that takes it. */
    private static void touch(View view) throws InterruptedException {
        Screens.await(() -> view.isShown() && view.getWidth() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePotsScreenShowsClassicOrSpeedPotsByTabAndTicksTheCoinColourPicked() throws Exception {
        listPot("home", 7, 2, 1);
        listPot("quick", 8, 2, 2);
        ActivityPot pots = pots(true);
        assertEquals(2, pots.binding.viewpager.getAdapter().getCount());
        assertEquals("quick", shownPage(pots).potData.getCat());
        // A touch on a tab's word picks the tab.
        touch(pots.binding.txtClassic);
        assertEquals("home", shownPage(pots).potData.getCat());
        touch(pots.binding.txtSpeed);
        assertEquals("quick", shownPage(pots).potData.getCat());

        assertTrue(pots.findViewById(R.id.img_red_select).isShown());
        tap(pots.findViewById(R.id.img_green));
        assertTrue(pots.findViewById(R.id.img_green_select).isShown());
        assertFalse(pots.findViewById(R.id.img_red_select).isShown());
        // The colour the board deals the player (ActivityLudoBoard reads it when it opens).
        assertEquals(ActivityPot.GREEN, AppUtils.getInstance().sessionCode);
    }

    @Test
    public void aPotJoinedFromThePotsScreenIsPaidFromDepositThenWinningsAndSeatsThePlayerInTheColourPicked() throws Exception {
        user.deposit = 6;
        user.winning = 10;
        listPot(2, 1);
        ActivityPot pots = pots(false);
        tap(pots.findViewById(R.id.img_yellow));
        tap(shownPage(pots).binding.recyclerView.getChildAt(0).findViewById(R.id.txt_join));
        Dialog sheet = joinSheet();
        assertEquals("\u20B910.00", text(sheet, R.id.txt_grand_total));
        assertEquals("\u20B916.00", text(sheet, R.id.txt_deposit_available));
        tap(sheet.findViewById(R.id.btn_confirm));

        Robolectric.buildActivity(ActivityLudoLobby.class, Screens.awaitStarted()).setup();
        ActivityLudoBoard board = board(started(ActivityLudoBoard.class));
        assertEquals(0, user.deposit, 0);
        assertEquals(6, user.winning, 0);
        assertEquals(R.drawable.tokenplayer2, board.board.playerRowEnd[0]);
    }

    @Test
    public void joiningAPotReachesTheBoardAndTheFirstTurnIsDealt() throws Exception {
        Intent boardIntent = joinPot();
        assertNotNull("board started from the lobby", boardIntent);
        SocketDesk.Table table = desk.tableOf(user.userId);
        assertEquals("7", table.potId);
        assertEquals(table.seats.get(0).joinedId, boardIntent.getStringExtra("Joined"));
        assertEquals(table.token, boardIntent.getStringExtra("token"));
        assertEquals("the fee is taken from the wallet", 0, user.deposit, 0);

        ActivityLudoBoard board = board(boardIntent);
        // Every seat of the board has a player; the opponent of a 2-player table sits on seat 2.
        assertEquals(4, board.players.size());
        assertEquals(2, seatOf(board, table.seats.get(1).userId));
        assertEquals(user.userId, board.activeTurnTag);
        assertEquals(table.diceNo, board.diceNumber);
        assertTrue(board.canRoll);
    }

    @Test
    public void aBoardThatAsksForItsSeatBetweenTheDealAndTheFirstTurnGetsThatTurn() throws Exception {
        desk.boardWaitMs = 100;
        desk.startCounterMs = 4000;
        Intent boardIntent = joinPot();
        assertTrue("dealt before the board opens", await(() -> desk.tableOf(user.userId).dealt));
        board(boardIntent);
    }

    /** A table that does not fill: Retry with a wallet now below the fee offers to add money instead of a seat. */
    @Test
    public void retryingWithTooLittleMoneyOffersToAddMoney() throws Exception {
        desk.botOpponents = false;
        desk.lobbySeconds = 1;
        ActivityLudoLobby lobby = lobby(listPot(2, 1));
        assertTrue(await(() -> lobby.binding.txtRetry.isShown() && lobby.binding.txtRetry.getWidth() > 0));
        AppUtils.putStringPref("totalAmount", "4");
        AppUtils.putStringPref("bonusAmount", "0");
        tap(lobby.binding.txtRetry);
        assertTrue(await(() -> shown(R.id.btn_add) != null));
    }

    /** A 502 that reaches the lobby's socket after the lobby let it go would start the next board's countdown. */
    @Test
    public void aMessageThroughASocketLetGoIsNotHandedToTheNextScreen() {
        AppHelper helper = AppHelper.getInstance(ApplicationProvider.getApplicationContext());
        helper.init();
        List<Emitter.Listener> handlers = helper.socket().delegate.listeners(AppHelper.EVENT_MATCH_EVENT);
        helper.disconnect();
        for (Emitter.Listener handler : handlers) handler.call("{\"type\":502}");
        List<Object> handed = new ArrayList<>();
        helper.setMatchStartListener(handed::add);
        assertTrue(handed.isEmpty());
    }

    @Test
    public void aSixRolledOnTheServerTakesACoinOutAndTheTurnStays() throws Exception {
        desk.rolls.add(6);
        desk.rolls.add(3);
        ActivityLudoBoard board = board(joinPot());
        assertEquals(6, board.diceNumber);

        // The coin's view is looked up before the roll: the lookup itself disables it.
        View coin = board.players.get(board.currentPlayerIndex).getCoinAView(0, false);
        tap(board.diceViews[board.currentPlayerIndex]);
        assertTrue("roll sent", await(() -> desk.received.stream().anyMatch(m -> m.contains("\"type\":701"))));
        // Four coins in base and a 6: each is offered; the player picks the first.
        assertTrue("coins offered", await(coin::isEnabled));
        tap(coin);

        boolean dealt = await(() -> board.currentTurnId == 2);
        assertTrue("next turn dealt " + desk.received + " A=" + board.players.get(board.currentPlayerIndex).coinAPos, dealt);
        SocketDesk.Table table = desk.tableOf(user.userId);
        assertEquals(1, table.seat(user.userId).places[0]);
        assertEquals(1, board.players.get(board.currentPlayerIndex).coinAPos);
        assertEquals(user.userId, board.activeTurnTag);
        assertEquals(3, board.diceNumber);
    }

    @Test
    public void theServerPlayedOpponentRollsAndMovesOnTheBoard() throws Exception {
        // The player's 1 moves nothing; the opponent's 6 takes its first coin out.
        desk.rolls.add(1);
        desk.rolls.add(6);
        ActivityLudoBoard board = board(joinPot());
        tap(board.diceViews[board.currentPlayerIndex]);

        SocketDesk.Seat opponent = desk.tableOf(user.userId).seats.get(1);
        assertTrue("opponent's turn", await(() -> board.currentTurnId == 2));
        assertEquals(opponent.userId, board.activeTurnTag);
        boolean again = await(() -> board.currentTurnId == 3);
        assertTrue("opponent rolls again after its 6 " + desk.received, again);
        assertEquals(1, opponent.places[0]);
        assertEquals(1, board.players.get(seatOf(board, opponent.userId)).coinAPos);
    }

    @Test
    public void theLastCoinHomeWinsThePotAndTheResultScreenOffersItAgainPlaysAgainAndShares() throws Exception {
        desk.rolls.add(1);
        ActivityLudoWinning winning = winWithTheLastCoin(joinPot());
        assertTrue(winning.layout.resultTitle.isShown());
        assertEquals("Congratulations", winning.layout.resultTitle.getText().toString());
        assertEquals("\u20B918", winning.layout.prizeText.getText().toString());
        assertTrue("wallet credited", await(() -> user.winning == 18));
        assertTrue(GameServer.shared().requests.contains("GET /wallet"));

        // The winner is offered the pot again: Play opens its join sheet, on the wallet as it is after the match.
        assertTrue("wallet refreshed", await(() -> AppUtils.getStringPref("winnigamount").equals("18.0")));
        Dialog offer = shown(R.id.btnPplay);
        assertEquals("You have won \u20B918 in this pot.", text(offer, R.id.win_text));
        tap(offer.findViewById(R.id.btnPplay));
        Dialog sheet = joinSheet();
        assertEquals("\u20B918.0", text(sheet, R.id.txt_total_bal));
        tap(sheet.findViewById(R.id.btn_cancel));
        tap(offer.findViewById(R.id.img_close));
        assertFalse(offer.isShowing());

        // Share asks for the storage permission; once it is granted the result card goes to the share chooser.
        tap(winning.layout.shareResultButton);
        ShadowActivity.PermissionsRequest request = shadowOf(winning).getLastRequestedPermission();
        winning.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(winning).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(winning.getString(R.string.result_share_text_ludo), share.getStringExtra(Intent.EXTRA_TEXT));

        // Play again joins the same pot: its Confirm opens the lobby and closes the result.
        tap(winning.layout.shareButton);
        tap(joinSheet().findViewById(R.id.btn_confirm));
        Intent lobby = Screens.awaitStarted();
        assertEquals(ActivityLudoLobby.class.getName(), lobby.getComponent().getClassName());
        assertEquals(7, (int) ((LudoPot) lobby.getSerializableExtra("potData")).getPotId());
        assertEquals("the fee comes from the winnings", "10.0", lobby.getStringExtra("winning"));
        assertTrue(winning.isFinishing());
    }

    @Test
    public void leavingATwoPlayerMatchEndsItOnTheResultScreen() throws Exception {
        ActivityLudoBoard board = board(joinPot());
        leave(board);

        Intent result = started(ActivityLudoWinning.class);
        assertNotNull("result screen " + desk.received, result);
        ActivityLudoWinning winning = Robolectric.buildActivity(ActivityLudoWinning.class, result).setup().get();
        assertEquals("Better Luck Next Time", winning.layout.resultTitle.getText().toString());
        assertTrue(board.isFinishing());
    }

    @Test
    public void playAgainTwiceInARowGivesEachNewBoardItsFirstTurn() throws Exception {
        desk.rolls.add(1);
        board(winAndPlayAgain(winAndPlayAgain(joinPot(), "18.0"), "26.0"));
    }

    /**
     * Wins the match of a board with its last coin home on the first roll (a 1, queued before the join); returns
     * the result screen it opens.
     */
    private ActivityLudoWinning winWithTheLastCoin(Intent boardIntent) throws Exception {
        int[] places = desk.tableOf(user.userId).seat(user.userId).places;
        places[0] = places[1] = places[2] = 57;
        places[3] = 56;
        ActivityLudoBoard board = board(boardIntent);
        View last = board.players.get(board.currentPlayerIndex).getCoinDView(0, false);
        tap(board.diceViews[board.currentPlayerIndex]);
        // The coins home stay; the last one is offered for the 1.
        assertTrue("last coin offered", await(last::isEnabled));
        tap(last);

        Intent result = started(ActivityLudoWinning.class);
        assertNotNull("result screen " + desk.received, result);
        return Robolectric.buildActivity(ActivityLudoWinning.class, result).setup().get();
    }

    /**
     * Wins the match of a board (see winWithTheLastCoin) and taps Play again once the wallet holds the winnings;
     * returns the start of the new board, whose first roll is a 1 too.
     */
    private Intent winAndPlayAgain(Intent boardIntent, String winnings) throws Exception {
        ActivityLudoWinning winning = winWithTheLastCoin(boardIntent);
        assertTrue("wallet refreshed", await(() -> AppUtils.getStringPref("winnigamount").equals(winnings)));
        desk.rolls.add(1);
        tap(winning.layout.shareButton);
        tap(joinSheet().findViewById(R.id.btn_confirm));
        Robolectric.buildActivity(ActivityLudoLobby.class, Screens.awaitStarted()).setup();
        Intent again = started(ActivityLudoBoard.class);
        assertNotNull("board of play again " + desk.received, again);
        return again;
    }

    @Test
    public void leavingAFourPlayerMatchClosesTheBoardAndPlayGoesOn() throws Exception {
        desk.botDelayMs = 100;
        desk.botEndMs = 300;
        ActivityLudoBoard board = board(joinPot(listPot(4, 1)));
        SocketDesk.Table table = desk.tableOf(user.userId);
        leave(board);

        assertTrue("the leaver's board closes", await(board::isFinishing));
        // The turn went on to the next seat, and the opponents keep playing without the leaver.
        assertTrue(await(() -> table.diceIndex >= 4));
        assertFalse(table.over);
        assertTrue(table.seat(user.userId).left);
        assertFalse(table.seats.get(table.turn).userId.equals(user.userId));
    }

    @Test
    public void aPlayerWhoLetsThreeTurnsRunOutIsPutOutAndLoses() throws Exception {
        // Nothing can move on a 1; the board ends its own timed-out turns once it has ended a turn (801 without a roll).
        desk.turnSeconds = 1;
        desk.botDelayMs = 100;
        desk.botEndMs = 300;
        for (int i = 0; i < 10; i++) desk.rolls.add(1);
        board(joinPot());

        Intent result = started(ActivityLudoWinning.class);
        assertNotNull("result screen " + desk.received, result);
        SocketDesk.Seat seat = desk.tableOf(user.userId).seat(user.userId);
        assertEquals(3, seat.timeoutCnt);
        assertTrue(seat.left);
    }

    @Test
    public void aDroppedSocketRejoinsAndTheBoardShowsTheMovesItMissed() throws Exception {
        // The player's 1 moves nothing; the opponent then takes a coin out while the player's socket is down.
        desk.rolls.add(1);
        desk.rolls.add(6);
        desk.botDelayMs = 200;
        ActivityLudoBoard board = board(joinPot());
        SocketDesk.Seat opponent = desk.tableOf(user.userId).seats.get(1);
        tap(board.diceViews[board.currentPlayerIndex]);
        assertTrue(await(() -> board.currentTurnId == 2));
        desk.drop(user.userId);
        int before = desk.received.size();

        assertTrue("rejoined", await(() -> desk.received.subList(before, desk.received.size()).stream().anyMatch(m -> m.contains("REJOIN"))));
        int seat = seatOf(board, opponent.userId);
        assertTrue("the missed move is shown " + desk.received, await(() -> board.players.get(seat).coinAPos == 1));
        assertEquals(2, (int) board.currentTurnId);
        // The opponent ends the turn it finished while the player was away, and rolls again after its 6.
        assertTrue(await(() -> board.currentTurnId == 3));
    }

    @Test
    public void soundAndVibrationAreSwitchedOnTheBoard() throws Exception {
        ActivityLudoBoard board = board(joinPot());
        tap(board.muteImage);
        assertEquals(0f, board.volume, 0);
        tap(board.muteImage);
        assertEquals(1f, board.volume, 0);

        boolean vibrate = AppUtils.getBoolPref("ludo_vibrate");
        tap(board.settingsMenuImage);
        View vibrateSwitch = board.settingsBinding.getRoot().findViewById(R.id.switch_vibrate);
        View soundSwitch = board.settingsBinding.getRoot().findViewById(R.id.switch_sound);
        tap(vibrateSwitch);
        assertEquals(!vibrate, AppUtils.getBoolPref("ludo_vibrate"));
        // The sound switch starts on, as the sound does: switched off, the game is muted.
        assertTrue(((CompoundButton) soundSwitch).isChecked());
        tap(soundSwitch);
        assertEquals(0f, board.volume, 0);
    }

    @Test
    public void chatLinesAndEmojisGoEachWayAndTheOwnLineShowsOnce() throws Exception {
        desk.botOpponents = false;
        LudoPot pot = listPot(2, 1);
        GameServer.User other = GameServer.shared().user("9100000302");
        other.token = "t9100000302";
        other.deposit = 10;
        peer = new Peer(desk.url(), other);
        assertTrue("the other player waits at the table", await(() -> desk.tableOf(other.userId) != null));
        ActivityLudoBoard board = Robolectric.buildActivity(ActivityLudoBoard.class, joinPot(pot)).setup().get();
        assertTrue(await(() -> board.countdownFinished));

        tap(board.chatImage);
        assertTrue(board.popupChat.isShowing());
        Screens.type(board.chatBinding.messageInput, "Good luck");
        tap(board.chatBinding.sendButton);
        assertTrue("line relayed", await(() -> peer.heard("Good luck")));
        assertTrue(await(() -> board.chatBinding.emojiList.getChildCount() > 0));
        tap(board.chatBinding.emojiList.getChildAt(0));
        assertTrue("emoji relayed", await(() -> peer.heard("group290")));

        peer.say("Thanks");
        peer.say("group294");
        assertTrue("lines received", await(() -> lines(board).contains("Ravi: group294")));
        assertEquals(List.of("Asha: Good luck", "Asha: group290", "Ravi: Thanks", "Ravi: group294"), lines(board));
        // The popup's list shows the conversation's latest lines in order, both sides, each with its sender's name.
        List<String> conversation = List.of("Asha: Good luck", "Asha: emoji", "Ravi: Thanks", "Ravi: emoji");
        assertTrue("list shows " + shownLines(board), await(() -> {
            List<String> shown = shownLines(board);
            return shown.size() >= 3 && shown.equals(conversation.subList(conversation.size() - shown.size(), conversation.size()));
        }));
    }

    /** The chat rows in view in the popup's list, top to bottom: the shown words of each, an emoji as "emoji". */
    private static List<String> shownLines(ActivityLudoBoard board) {
        RecyclerView list = board.chatBinding.chatMessagesList;
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getBottom() > 0 && row.getTop() < list.getHeight()) rows.add(row);
        }
        rows.sort(Comparator.comparingInt(View::getTop));
        List<String> lines = new ArrayList<>();
        for (View row : rows) {
            List<String> parts = new ArrayList<>();
            shownParts(row, parts);
            lines.add(String.join(": ", parts));
        }
        return lines;
    }

    private static void shownParts(View view, List<String> parts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) parts.add(((TextView) view).getText().toString());
        if (view instanceof ImageView) parts.add("emoji");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownParts(((ViewGroup) view).getChildAt(i), parts);
        }
    }

    private static List<String> lines(ActivityLudoBoard board) {
        List<String> lines = new ArrayList<>();
        for (ChatMsg msg : board.chatMessages) lines.add(msg.getSender() + ": " + msg.getMessage());
        return lines;
    }

    @Test
    public void aSpeedMatchRunsItsClockAndScoresAndEndsOnTime() throws Exception {
        desk.speedMatchMs = 5000;
        desk.rolls.add(6);
        for (int i = 0; i < 5; i++) desk.rolls.add(1);
        Intent boardIntent = joinPot(listPot(2, 2));
        assertNotNull("speed board started", boardIntent);
        ActivityRalteNixBoard board = Robolectric.buildActivity(ActivityRalteNixBoard.class, boardIntent).setup().get();
        assertTrue("first turn", await(() -> board.currentDiceIndex == 1));
        assertEquals("Moves left: 24", board.movesText.getText().toString());
        String clock = board.gameTimeText.getText().toString();
        assertTrue("clock runs " + clock, await(() -> !board.gameTimeText.getText().toString().equals(clock)));

        tap(board.buttons[board.currentPlayerIndex]);
        View coin = board.coinView(board.players.get(board.currentPlayerIndex), 0);
        assertTrue("coins offered", await(coin::isEnabled));
        tap(coin);
        TextView score = board.scoreTexts[board.seatOf(board.currentPlayerIndex)];
        assertTrue("score shown", await(() -> score.getText().toString().matches("[1-9][0-9]*")));

        Intent result = started(ActivityLudoWinning.class);
        assertNotNull("the match ends on time", result);
        assertTrue(result.getBooleanExtra("isSpeed", false));
        MatchStartData data = (MatchStartData) result.getSerializableExtra("data");
        String[] scores = new String[2];
        for (UserData player : data.getData().getUsers()) {
            assertEquals(player.getUserId().equals(user.userId), player.isWinner());
            scores[player.getUserId().equals(user.userId) ? 0 : 1] = player.getScore();
        }
        // The result shows each player's score in that player's card.
        ActivityLudoWinning winning = Robolectric.buildActivity(ActivityLudoWinning.class, result).setup().get();
        assertTrue(winning.layout.playerScore.isShown());
        assertTrue(winning.layout.opponentScore.isShown());
        assertEquals(winning.layout.playerName.getParent(), winning.layout.playerScore.getParent());
        assertEquals(winning.layout.opponentName.getParent(), winning.layout.opponentScore.getParent());
        assertEquals(List.of(scores), List.of(winning.layout.playerScore.getText().toString(), winning.layout.opponentScore.getText().toString()));
    }

    @Test
    public void aSpeedMatchPlaysOnAfterAnOpponentsRollThatMovesNothing() throws Exception {
        // With every coin in base, the player's 1 and the opponent's 1 move nothing.
        desk.rolls.add(1);
        desk.rolls.add(1);
        ActivityRalteNixBoard board = Robolectric.buildActivity(ActivityRalteNixBoard.class, joinPot(listPot(2, 2))).setup().get();
        assertTrue("first turn", await(() -> board.currentDiceIndex == 1));
        tap(board.buttons[board.currentPlayerIndex]);
        assertTrue("the opponent's turn", await(() -> board.currentDiceIndex == 2));
        assertTrue("the next turn " + desk.received, await(() -> board.currentDiceIndex == 3));
    }

    /** Another phone at the same pot: a socket.io client that joins, says its board is ready and chats. */
    private static final class Peer {
        final List<String> heard = Collections.synchronizedList(new ArrayList<>());
        final Socket game;
        volatile Socket chat;

        Peer(String url, GameServer.User account) {
            game = IO.socket(URI.create(url), options("userId=" + account.userId + "&token=" + account.token));
            game.on("JOIN_DATA", args -> {
                JSONObject message = (JSONObject) args[0];
                if (message.optInt("type") == 101) {
                    game.emit("JOIN", json("potId", 7, "userId", account.userId, "userName", "Ravi", "amount", "10",
                            "deposit", "10.0", "winning", "0.0", "bonus", "0.0"));
                } else if (message.optInt("type") == 301) {
                    JSONObject data = message.optJSONObject("data");
                    chat = IO.socket(URI.create(url), options("userId=" + account.userId + "&joinedId="
                            + data.optString("joinedId") + "&token=" + data.optString("token")));
                    chat.on("ppm_chat_server", chatArgs -> heard.add(((JSONObject) chatArgs[0]).optJSONObject("data").optString("message")));
                    chat.connect();
                }
            });
            game.on("MATCH_EVENT", args -> {
                if (((JSONObject) args[0]).optInt("type") == 401) game.emit("GAME", json("type", 501));
            });
            game.connect();
        }

        boolean heard(String line) {
            return heard.contains(line);
        }

        void say(String line) {
            chat.emit("CHAT", json("type", 1101, "data", json("sender", "Ravi", "msg", line)));
        }

        void close() {
            game.close();
            if (chat != null) chat.close();
        }

        private static IO.Options options(String query) {
            return IO.Options.builder().setForceNew(true).setReconnection(false)
                    .setTransports(new String[]{"websocket"}).setQuery(query).build();
        }

        private static JSONObject json(Object... pairs) {
            JSONObject object = new JSONObject();
            try {
                for (int i = 0; i < pairs.length; i += 2) object.put((String) pairs[i], pairs[i + 1]);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return object;
        }
    }
}
