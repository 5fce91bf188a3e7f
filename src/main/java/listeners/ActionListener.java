package listeners;

/**
 * Cancel button of the exit dialog.
 */
public interface ActionListener {
    void onCancel();
}
