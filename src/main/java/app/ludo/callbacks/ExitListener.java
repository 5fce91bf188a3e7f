package app.ludo.callbacks;

/**
 * Exit confirmation under the classic board's name: onConfirm runs onExit.
 */
public interface ExitListener extends listeners.ExitListener {
    void onExit();

    @Override
    default void onConfirm() {
        onExit();
    }
}
