package app.ludo.listeners;

/**
 * Recipient row of the chat popup: a row was picked (turn = row index, next = send to everyone).
 */
public interface BoardListener {
    void onTurnChanged(int turn, boolean next);
}
