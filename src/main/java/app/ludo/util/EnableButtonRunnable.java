/*
 * Runnable that sets the confirm button of its PotConfirmListener enabled; both type branches do
 * the same. confirmButton is read when run executes, so the button held at that moment is the one
 * enabled.
 */
package app.ludo.util;

// Re-enables the confirm button of a PotConfirmListener
public final class EnableButtonRunnable implements Runnable {
    public final int type;
    public final PotConfirmListener button;

    public EnableButtonRunnable(PotConfirmListener button, int type) {
        this.type = type;
        this.button = button;
    }

    @Override
    public final void run() {
        int type = this.type;
        PotConfirmListener button = this.button;
        switch (type) {
            case 0:
                button.confirmButton.setEnabled(true);
                break;
            default:
                button.confirmButton.setEnabled(true);
                break;
        }
    }
}
