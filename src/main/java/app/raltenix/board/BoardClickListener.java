/*
 * One click listener type for the board screen; the mode set at construction picks the single
 * action a tap performs. The actions change public fields on the board activity (volume, isLocked,
 * customNo) and drive its views directly, and mode 3 also reports the dice roll over the game
 * socket. Whether the prize info card is open is tracked in isLocked, which modes 1, 2 and 5
 * share: 1 and 5 close the card, and 2 toggles it. Mode 10 hands off to the exit dialog in
 * LudoUtils with two BoardCallback instances.
 */
package app.raltenix.board;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ludo.board.LayoutAnimListener;
import app.ludo.util.AppUtils;
import ludo.util.LudoUtils;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.ralteNix.ActivityRalteNixBoard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler for the board's controls: sound toggle, prize panel, dice,
 * emoji popup, exit button and the custom choices; {@code mode} selects the action.
 */
public final class BoardClickListener implements View.OnClickListener {
    public BoardClickListener(ActivityRalteNixBoard board, int i) {

        this.mode = i;
        this.board = board;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {

                // Exact float comparison: only a volume of exactly 1.0 mutes. Any other value,
                // such as 0.5, takes the else branch and is reset to 1.
                if (board.volume == 1.0F) {

                    // isBoardReady flips with the sound state: true while muted, false once sound
                    // is back on.
                    board.isBoardReady = true;
                    board.volume = 0f;
                    board.boardImage.setImageResource(R.drawable.ludo_sound_off);

                } else {
                    board.isBoardReady = false;
                    board.volume = 1f;
                    board.boardImage.setImageResource(R.drawable.sound_on);

                }
                break;

            }
            case 1: {


                // Closes the info card and its dimming background; clearing isLocked makes the
                // next mode 2 tap open the card again.
                ActivityRalteNixBoard.slideUp(board.infoCard);
                board.darkBgImage.setVisibility(View.GONE);

                board.isLocked = false;
                break;

            }

            case 2: {

                // isLocked says whether the card is open, so this tap either closes it or lays it
                // out and expands it.
                if (board.isLocked) {
                    ActivityRalteNixBoard.slideUp(board.infoCard);
                    board.darkBgImage.setVisibility(View.GONE);
                    board.isLocked = false;
                } else {
                    board.darkBgImage.setVisibility(View.VISIBLE);
                    board.infoCard.setVisibility(View.VISIBLE);
                    LinearLayout firstRow = (LinearLayout) board.findViewById(R.id.lnr_first);
                    View secondRow = (LinearLayout) board.findViewById(R.id.lnr_second);
                    TextView firstPrize = (TextView) board.findViewById(R.id.txt_first_prize);
                    TextView secondPrize = (TextView) board.findViewById(R.id.txt_second_prize);
                    AppUtils.getInstance().getClass();
                    // The target height starts at 150 dp for the first-prize row alone and becomes
                    // 206 dp when the second row is shown.
                    int height = AppUtils.dpToPx(150.0F, board);
                    firstPrize.setText(board.matchData.getData().getFirst());
                    // The second prize row and the taller height are used only when this check on
                    // matchData gives more than 2; otherwise the row is hidden.
                    if (android.support.v4.media.b_2.h(board.matchData) > 2) {
                        secondRow.setVisibility(View.VISIBLE);
                        AppUtils.getInstance().getClass();
                        height = AppUtils.dpToPx(206.0F, board);
                        secondPrize.setText(board.matchData.getData().getSecond());
                    } else {
                        secondRow.setVisibility(View.GONE);
                    }
                    CardView card = board.infoCard;
                    try {
                        card.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
                        // Collapsing the card to 1 px before measuring makes it start closed, so
                        // the animator can grow it from 1 up to the target height.
                        layoutParams.height = 1;
                        card.setLayoutParams(layoutParams);
                        // Measured at the full screen width with unbounded height, so the content
                        // is laid out before the animation starts.
                        card.measure(View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels,
                                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        ValueAnimator animator = ValueAnimator.ofInt(1, height);
                        animator.addUpdateListener(new LayoutAnimListener(card, height, 1));
                        animator.start();
                    } catch (Exception e) {}
                    // This line runs whether or not the animation block threw, because that catch
                    // is empty, so from here the card counts as open.
                    board.isLocked = true;
                }
                break;
            }

            case 3: {

                // The roll is animated on every tap, but it is reported only when the local user
                // holds the turn and the board is not paused.
                board.animateDiceRoll(board.currentDiceIndex, board.diceValue);
                if (board.currentPlayerId.equals(board.localUserId) && !board.isPaused) {


                    JSONObject jsonObject = new JSONObject();
                    JSONObject data = new JSONObject();


                    try {
                        // Message shape is
                        // {"type":701,"data":{"diceNo":diceValue,"diceIndex":currentDiceIndex}}; a
                        // JSONException prints its trace and skips the send.
                        jsonObject.put("type", 701);
                        data.put("diceNo", board.diceValue);
                        data.put("diceIndex", board.currentDiceIndex);
                        jsonObject.put("data", data);
                        board.gameSocket.send(jsonObject);
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }

                }
                break;
            }
            case 4: {


                board.emojiPopup.showAtLocation(view, 85, 20, 70);

                break;

            }
            case 5: {

                ActivityRalteNixBoard.slideUp(board.infoCard);
                board.darkBgImage.setVisibility(View.GONE);

                board.isLocked = false;
                break;

            }
            case 6: {




                // Modes 6 to 9 set customNo to 1 through 4, mode 11 sets 5, and every mode not
                // listed sets 6 (for example, mode 12 gives 6).
                board.customNo = 1;
                break;

            }
            case 7: {




                board.customNo = 2;
                break;
            }


            case 8: {




                board.customNo = 3;
                break;

            }
            case 9: {




                board.customNo = 4;
                break;

            }
            case 10: {

                // The emoji popup is dismissed first so it is not left showing once the exit
                // dialog opens.
                board.emojiPopup.dismiss();
                // showExitDialog does nothing while the board is finishing; otherwise its buttons
                // report to BoardCallback mode 8 as the exit listener and mode 9 as the action
                // listener.
                LudoUtils.showExitDialog(board, "You are about to quit an ongoing match and your amount will be lost. Are you sure you want to quit?", new BoardCallback(board, 8), new BoardCallback(board, 9));

                break;
            }
            case 11: {




                board.customNo = 5;
                break;
            }

            default: {




                board.customNo = 6;



            }


        }



    }

    /**
     * The board activity whose public fields and views this listener reads and changes.
     */
    public final ActivityRalteNixBoard board;

    /**
     * Action selector fixed at construction and checked on every click.
     */
    public final int mode;

}
