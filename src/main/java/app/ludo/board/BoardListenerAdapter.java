/*
 * Forwards board callbacks to the held ActivityLudoBoard with the same arguments: turn changes go
 * to setCurrentPlayer, coin selection to onPlayerSelected, and dice values to onChatItemClick.
 */
package app.ludo.board;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

import app.ludo.listeners.AdListener;
import app.ludo.listeners.BackPressListener;
import app.ludo.listeners.BoardListener;

public final class BoardListenerAdapter implements BackPressListener, AdListener, BoardListener {

    public final ActivityLudoBoard board;

    public BoardListenerAdapter(ActivityLudoBoard activity) {
        this.board = activity;
    }

    @Override
    public final void onTurnChanged(int turn, boolean next) {
        this.board.setCurrentPlayer(turn, next);
    }

    @Override
    public final void onCoinSelected(int coinId) {
        this.board.onPlayerSelected(coinId);
    }

    @Override
    public final void onDiceRolled(int value) {
        this.board.onChatItemClick(value);
    }
}
