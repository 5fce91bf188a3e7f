package common;

/**
 * Chat recipient choice on the board: id indexes the recipient list (0 = everyone) and
 * isLocalMode says whether the message goes to the shared chat.
 */
public interface BoardListener {
    void setCurrentPlayer(int id, boolean isLocalMode);
}
