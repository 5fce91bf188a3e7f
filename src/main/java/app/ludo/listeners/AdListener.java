package app.ludo.listeners;

/**
 * Emoji grid of the chat popup: the item at coinId was tapped.
 */
public interface AdListener {
    void onCoinSelected(int coinId);
}
