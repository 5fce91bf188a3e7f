package common;

/**
 * A quick message of the chat popup was picked; i indexes the board's quick messages.
 */
public interface BackPressListener {
    void onChatItemClick(int i);
}
