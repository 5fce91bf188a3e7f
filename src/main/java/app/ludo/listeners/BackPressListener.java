package app.ludo.listeners;

/**
 * Quick-message list of the chat popup: the item at value was tapped.
 */
public interface BackPressListener {
    void onDiceRolled(int value);
}
