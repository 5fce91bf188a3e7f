package app.ludo.callbacks;

/**
 * Exit-dialog cancel under the classic board's name: onCancel runs onAction.
 */
public interface ActionListener extends listeners.ActionListener {
    void onAction();

    @Override
    default void onCancel() {
        onAction();
    }
}
