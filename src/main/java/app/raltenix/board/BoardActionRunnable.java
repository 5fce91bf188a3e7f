/*
 * Posted task that refreshes the board's network indicator. Each run reads the static
 * isMatchActive2 flag and then asks the board to update its network icon. It runs on whatever
 * thread executes it, and the board and mode are fixed at construction.
 */
package app.raltenix.board;

import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

/**
 * Calls {@link ActivityRalteNixBoard#updateNetworkIcon()} on the board; both modes do the same.
 */
public final class BoardActionRunnable implements Runnable {
    public BoardActionRunnable(ActivityRalteNixBoard board, int i) {
        this.mode = i;
        this.board = board;
    }

    public final ActivityRalteNixBoard board;

    public final int mode;


    @Override
    public final void run() {

        switch (mode) {

            default:{

                boolean something = ActivityRalteNixBoard.isMatchActive2;

                board.updateNetworkIcon();
                break;
            }
            case 0: {


                boolean something = ActivityRalteNixBoard.isMatchActive2;

                board.updateNetworkIcon();

            }

        }



    }
}
