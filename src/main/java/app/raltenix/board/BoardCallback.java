/*
 * One callback type that the board hands out for dialog buttons, dice events and incoming match
 * data; the mode given at construction picks which branch of each method runs. Confirming sends an
 * exit message for the active user over the game socket, and cancelling restores full-screen mode.
 * accept does not touch views itself: it casts the data and posts a task through runOnUiThread on
 * the board, or shows an error notice.
 */
package app.raltenix.board;

import android.app.Activity;
import android.util.Log;

import app.ludo.util.DataCallback;

import com.w2p.ludo.ludo.LudoModel.JoinData;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import listeners.ActionListener;
import listeners.ExitListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.ludo.ui.ShowToastRunnable;

import app.ludo.tasks.MatchEventTask;

/**
 * Callbacks from the board's dialogs and match events; {@code mode} selects the behaviour.
 */
public final class BoardCallback implements DataCallback, ExitListener, ActionListener {
    public BoardCallback(ActivityRalteNixBoard board, int i) {
        this.mode = i;
        this.board = board;

    }

    public final ActivityRalteNixBoard board;

    /**
     * Read on every call: 4, 5 and 6 pick their own branches in accept, 5 also in showMatchError,
     * and other values take the default branches.
     */
    public final int mode;

    @Override
    public final void onCancel() {

        board.setFullScreen();

    }

    @Override
    public final void onConfirm() {

        // Builds {"type":4001,"data":{"joinedId":activeUserId}}; if any put throws JSONException,
        // the trace is printed and nothing is sent.
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            json.put("type", 4001);
            data.put("joinedId", board.activeUserId);
            json.put("data", data);
            board.gameSocket.send(json);
            Log.e("ludo", "matchExitJoinedId  " + board.activeUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }



    /**
     * The given turn id goes to selectCoin along with the board's currentDiceIndex as read at call
     * time.
     */
    public final void onDiceRolled(int turnId) {

        switch (mode) {
            default: {

                board.selectCoin(turnId, board.currentDiceIndex);
                break;

            }
            case 1: {

                board.selectCoin(turnId, board.currentDiceIndex);
                break;

            }
            case 2: {


                board.selectCoin(turnId, board.currentDiceIndex);
                break;

            }
            case 3: {

                board.selectCoin(turnId, board.currentDiceIndex);
                break;

            }


        }


    }



    @Override
    public final void accept(Object obj) {

        // Each branch casts obj to the type its mode expects, so any other type raises
        // ClassCastException: mode 4 takes MatchStartData, 5 and 6 take a String, and the rest
        // take JoinData.
        switch (mode) {

            default:{
                JoinData joinData = (JoinData) obj;
                ((Activity) board).runOnUiThread(new MatchEventTask(this, 28, joinData));
                break;

            }
            case 4: {

                MatchStartData matchData = (MatchStartData) obj;
                ((Activity) board).runOnUiThread(new MatchEventTask(this, 26, matchData));
                break;
            }

            case 5: {

                String message = (String) obj;
                showMatchError();
                break;
            }

            case 6: {

                String message = (String) obj;
                showMatchError();
                break;

            }

        }



    }



    public final void showMatchError() {

        // Trace: accept in mode 6 reaches the default branch here and posts ShowToastRunnable(3)
        // to the UI thread, while mode 5 posts a different task.
        switch (mode) {

            default:{
                ((Activity) board).runOnUiThread(new ShowToastRunnable(3));
                break;
            }

            case 5: {

                ((Activity) board).runOnUiThread(new androidx.activity.b_2(20, this));

                break;
            }
        }



    }
}
