/*
 * Refreshes the board's network indicator by calling updateNetworkIcon on the held activity. Both
 * branches read the static killRoute flag and then make that same call, so every action value
 * gives the same result.
 */
package app.ludo.board;

import com.w2p.ludo.ludo.game.ActivityLudoBoard;

public final class BoardRefreshTask implements Runnable {

    public final ActivityLudoBoard board;
    public final int action;

    public BoardRefreshTask(ActivityLudoBoard ludoBoard, int taskType) {
        this.action = taskType;
        this.board = ludoBoard;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                final boolean killRoute = ActivityLudoBoard.killRoute;
                this.board.updateNetworkIcon();
                return;
            }
            default: {
                final boolean killRoute = ActivityLudoBoard.killRoute;
                this.board.updateNetworkIcon();
            }
        }
    }
}
