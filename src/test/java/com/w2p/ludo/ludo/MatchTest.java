package com.w2p.ludo.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.ludo.util.AppUtils;
import app.ludo.util.SocketConnectionManager;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.model.LudoPot;

import di.AppHelper;

import gameserver.GameServer;
import gameserver.SocketDesk;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MatchTest {
    private SocketDesk desk;
    private GameServer.User user;

    @Before
    public void start() throws Exception {
        Screens.startProcess();
        desk = GameServer.shared().socketDesk;
        user = Screens.loggedIn("9100000301");
        AppUtils.putStringPref("team_name", "Asha");
    }

    /** The app's sockets outlive a test (static); closed so the next test starts on new ones. */
    @After
    public void closeSockets() {
        if (AppHelper.instance != null) AppHelper.instance.disconnect();
        AppHelper.instance = null;
        SocketConnectionManager.instance = null;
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

    /** The lobby as PotConfirmListener opens it; returns the board's start intent it leads to. */
    private Intent joinPot() throws Exception {
        LudoPot pot = new LudoPot();
        pot.setId(7);
        pot.setPotId(7);
        pot.setBaseamount("10");
        pot.setWinAmount("18");
        pot.setBonus("0");
        pot.setMaxUsers(2);
        Intent lobby = new Intent(ApplicationProvider.getApplicationContext(), ActivityLudoLobby.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("potData", pot)
                .putExtra("isRalteNix", false)
                .putExtra("transactionId", "")
                .putExtra("bonus", "0.0")
                .putExtra("deposit", "10.0")
                .putExtra("winning", "0.0")
                .putExtra("type", "1");
        Robolectric.buildActivity(ActivityLudoLobby.class, lobby).setup();
        Intent[] board = new Intent[1];
        await(() -> {
            Intent next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(ActivityLudoBoard.class.getName())) {
                board[0] = next;
            }
            return board[0] != null;
        });
        return board[0];
    }

    @Test
    public void joiningAPotReachesTheBoardAndTheFirstTurnIsDealt() throws Exception {
        Intent boardIntent = joinPot();
        assertNotNull("board started from the lobby", boardIntent);
        SocketDesk.Table table = desk.tableOf(user.userId);
        assertEquals("7", table.potId);
        assertEquals(table.seats.get(0).joinedId, boardIntent.getStringExtra("Joined"));
        assertEquals(table.token, boardIntent.getStringExtra("token"));

        ActivityLudoBoard board = Robolectric.buildActivity(ActivityLudoBoard.class, boardIntent).setup().get();
        assertTrue("first turn applied", await(() -> board.currentTurnId != null && board.currentTurnId == 1));
        assertEquals(user.userId, board.activeTurnTag);
        assertEquals(table.diceNo, board.diceNumber);
        assertTrue(board.canRoll);
    }

    @Test
    public void aSixRolledOnTheServerTakesACoinOutAndTheTurnStays() throws Exception {
        desk.rolls.add(6);
        desk.rolls.add(3);
        ActivityLudoBoard board = Robolectric.buildActivity(ActivityLudoBoard.class, joinPot()).setup().get();
        assertTrue("first turn applied " + desk.received, await(() -> board.currentTurnId != null && board.currentTurnId == 1));
        assertEquals(6, board.diceNumber);

        board.diceViews[board.currentPlayerIndex].performClick();
        assertTrue("roll sent", await(() -> desk.received.stream().anyMatch(m -> m.contains("\"type\":701"))));
        // Four coins in base and a 6: each is offered; the player picks the first.
        View coin = board.players.get(board.currentPlayerIndex).getCoinAView(0, false);
        assertTrue("coins offered", await(coin::isEnabled));
        coin.performClick();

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
        ActivityLudoBoard board = Robolectric.buildActivity(ActivityLudoBoard.class, joinPot()).setup().get();
        assertTrue("first turn applied", await(() -> board.currentTurnId != null && board.currentTurnId == 1));
        board.diceViews[board.currentPlayerIndex].performClick();

        SocketDesk.Seat opponent = desk.tableOf(user.userId).seats.get(1);
        assertTrue("opponent's turn", await(() -> board.currentTurnId == 2));
        assertEquals(opponent.userId, board.activeTurnTag);
        boolean again = await(() -> board.currentTurnId == 3);
        assertTrue("opponent rolls again after its 6 " + desk.received, again);
        assertEquals(1, opponent.places[0]);
        int seat = -1;
        for (int i = 0; i < board.players.size(); i++) {
            if (board.players.get(i).getUserId().equals(opponent.userId)) seat = i;
        }
        assertTrue(seat > 0);
        assertEquals(1, board.players.get(seat).coinAPos);
    }

    @Test
    public void aLineTypedInTheChatPopupIsSentAndShown() throws Exception {
        ActivityLudoBoard board = Robolectric.buildActivity(ActivityLudoBoard.class, joinPot()).setup().get();
        assertTrue("first turn applied", await(() -> board.currentTurnId != null));
        Screens.tap(board.findViewById(R.id.img_chat));
        assertTrue(board.popupChat.isShowing());
        Screens.tap(board.chatBinding.messageInput);
        ((EditText) board.chatBinding.messageInput).setText("Good game");
        Screens.tap(board.chatBinding.sendButton);

        assertTrue("sent " + desk.received, await(() -> desk.received.stream()
                .anyMatch(m -> m.contains("\"type\":1101") && m.contains("Good game"))));
        assertTrue(board.chatBinding.chatMessagesList.isShown());
        assertTrue(await(() -> board.chatBinding.chatMessagesList.getChildCount() > 0));
        assertEquals("", board.chatBinding.messageInput.getText().toString());
    }
}
