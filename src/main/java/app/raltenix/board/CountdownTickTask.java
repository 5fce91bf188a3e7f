/*
 * Steps a piece backward one cell per run through placePiece, on a counter in the shared cc[0]
 * array, reposting itself every 30 ms. The coin index is the mode for 0 to 2 and 3 for any other
 * mode.
 */
package app.raltenix.board;

import android.os.Handler;

import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

/**
 * Step callback that repeatedly invokes
 * {@link ActivityRalteNixBoard#placePiece(int, int, int, boolean)} and re-posts itself at
 * 30ms intervals until the step counter reaches 1. The counter counts down and wraps from 99 to 52.
 * Modes 0..3 select the coin index.
 */
public final class CountdownTickTask implements Runnable {

    public final ActivityRalteNixBoard board;

    public final int[] cc;
    public final int playerIndex;

    public final Handler handler;
    public final boolean flag;
    public final int mode;

    public CountdownTickTask(ActivityRalteNixBoard board, int[] cc, Handler handler, int playerIndex, boolean flag, int mode) {

        this.board = board;
        this.cc = cc;
        this.handler = handler;
        this.playerIndex = playerIndex;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0:
                // The repost test uses the value before the decrement. From 3 it places 3, 2 and
                // 1, and after placing 1 it stops. A count of 99 is followed by 52.
                if (cc[0] != 1) handler.postDelayed(this, 30);
                board.placePiece(playerIndex, 0, cc[0], flag);
                // cc is written in place, so whoever created the array sees the remaining count.
                cc[0] = cc[0] == 99 ? 52 : cc[0] - 1;
                break;
            case 1:
                if (cc[0] != 1) handler.postDelayed(this, 30);
                board.placePiece(playerIndex, 1, cc[0], flag);
                cc[0] = cc[0] == 99 ? 52 : cc[0] - 1;;
                break;
            case 2:

                if (cc[0] != 1) handler.postDelayed(this, 30);
                board.placePiece(playerIndex, 2, cc[0], flag);
                cc[0] = cc[0] == 99 ? 52 : cc[0] - 1;;

                break;
            default:
                if (cc[0] != 1) handler.postDelayed(this, 30);
                board.placePiece(playerIndex, 3, cc[0], flag);
                cc[0] = cc[0] == 99 ? 52 : cc[0] - 1;;
                break;
        }

    }
}
