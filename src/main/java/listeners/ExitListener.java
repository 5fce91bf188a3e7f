package listeners;

/**
 * Yes button of the exit dialog.
 */
public interface ExitListener {
    void onConfirm();
}
