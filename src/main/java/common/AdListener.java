package common;

/**
 * An emoji of the chat popup was picked; i indexes the board's emoji items.
 */
public interface AdListener {
    void onPlayerSelected(int i);
}
