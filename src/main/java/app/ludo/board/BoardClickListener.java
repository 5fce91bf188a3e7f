/*
 * Dispatches clicks from the Ludo board screen by an action code fixed at construction. Each
 * instance holds one ActivityLudoBoard and one code, and onClick reads and writes the activity's
 * public fields directly. Codes 14, 15, the default, 0, 1 and 2 set diceValue to 1 through 6. The
 * other codes toggle sound, open the settings dialog, slide the prize card in or out, send a dice
 * roll over the game socket, open or dismiss the popup, and send chat. Only the two final fields
 * live here, so all state is shared with the other listeners and tasks that hold the same
 * activity.
 */
package app.ludo.board;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.game.ActivityLudoBoard;
import com.w2p.ludo.ludo.model.UserData;

import org.json.JSONException;
import org.json.JSONObject;

import app.ludo.util.AppUtils;
import app.ludo.util.BoardDialog;

public final class BoardClickListener implements View.OnClickListener {

    public final ActivityLudoBoard board;
    /**
     * Selects the branch in onClick; any value not listed there, negative ones included, takes the
     * default branch and sets diceValue to 3.
     */
    public final int action;

    public BoardClickListener(ActivityLudoBoard activity, int type) {
        this.action = type;
        this.board = activity;
    }

    @Override
    public final void onClick(final View arg) {
        switch (action) {
            case 0: {
                board.diceValue = 4;
                return;
            }
            case 1: {
                board.diceValue = 5;
                return;
            }
            case 2: {
                board.diceValue = 6;
                return;
            }
            case 3: {
                board.confirmExit();
                return;
            }
            case 4: {
                // Sound counts as on only when volume is exactly 1.0, so any other value, such as
                // 0.5, switches it back on at full volume; paused is set together with volume so
                // the two stay in step.
                if (board.volume == 1.0f) {
                    board.paused = true;
                    board.volume = 0.0f;
                    board.soundIcon.setImageResource(R.drawable.ludo_sound_off);
                } else {
                    board.paused = false;
                    board.volume = 1.0f;
                    board.soundIcon.setImageResource(R.drawable.sound_on);
                }
                return;
            }
            case 5: {
                // Inflates the settings layout without a parent, so the dialog supplies the
                // container when setContent adds it.
                final View inflate = ((LayoutInflater)board.getSystemService("layout_inflater")).inflate(R.layout.sssl_setting, (ViewGroup)null, false);
                final BoardDialog dialog = new BoardDialog(board);
                dialog.setContent(inflate, "Settings");
                final Button button = (Button)inflate.findViewById(R.id.btn_ok);
                final Switch switch1 = (Switch)inflate.findViewById(R.id.switch_vibrate);
                final Switch switch2 = (Switch)inflate.findViewById(R.id.switch_sound);
                ((RelativeLayout)inflate.findViewById(R.id.rl_sound)).setVisibility(8);
                AppUtils.getInstance().getClass();
                // The switch starts from the stored ludo_vibrate preference, and
                // SettingsCheckListener action 0 writes each later change back to that same key.
                switch1.setChecked(AppUtils.getBoolPref("ludo_vibrate"));
                switch1.setOnCheckedChangeListener(new SettingsCheckListener(board, 0));
                button.setOnClickListener(new androidx.appcompat.widget.c_2(board, 9, dialog));
                // The dialog is built either way but shown only while the activity is not
                // finishing.
                if (!board.isFinishing()) {
                    dialog.show();
                }
                return;
            }
            case 6: {
                // Acts as a toggle: when the card is already shown it slides up, the dim
                // background is hidden, and the method returns at once.
                if (board.diceCardShown) {
                    ActivityLudoBoard.slideUp(board.diceCard);
                    board.darkBackgroundImage.setVisibility(8);
                    board.diceCardShown = false;
                    return;
                }
                board.diceCard.setVisibility(0);
                board.darkBackgroundImage.setVisibility(0);
                final LinearLayout linearLayout = (LinearLayout)board.findViewById(R.id.lnr_first);
                final LinearLayout linearLayout2 = (LinearLayout)board.findViewById(R.id.lnr_second);
                final TextView textView = (TextView)board.findViewById(R.id.txt_first_prize);
                final TextView textView2 = (TextView)board.findViewById(R.id.txt_second_prize);
                AppUtils.getInstance().getClass();
                // Target height starts at 150dp for one prize row and rises to 206dp when the
                // second row is shown; both are converted to pixels for this activity.
                int n = AppUtils.dpToPx(150.0f, board);
                textView.setText((CharSequence)board.matchStartData.getData().getFirst());
                // The second prize row appears only when the value computed from matchStartData
                // exceeds 2; otherwise it is set to GONE.
                if (android.support.v4.media.b_2.h(board.matchStartData) > 2) {
                    linearLayout2.setVisibility(0);
                    AppUtils.getInstance().getClass();
                    n = AppUtils.dpToPx(206.0f, board);
                    textView2.setText((CharSequence)board.matchStartData.getData().getSecond());
                } else {
                    linearLayout2.setVisibility(8);
                }
                final CardView diceCard = board.diceCard;
                try {
                    diceCard.setVisibility(0);
                    final ViewGroup.LayoutParams layoutParams = diceCard.getLayoutParams();
                    // Collapsing the card to 1 pixel lets the animator grow it from 1 to n; the
                    // measure uses the screen width as an exact width and leaves the height
                    // unspecified.
                    layoutParams.height = 1;
                    diceCard.setLayoutParams(layoutParams);
                    diceCard.measure(View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { 1, n });
                    ofInt.addUpdateListener(new LayoutAnimListener(diceCard, n, 0));
                    ofInt.start();
                } catch (Exception ex) {}
                // Control then falls into the next case, which only returns.
                board.diceCardShown = true;
            }
            case 7: {
                return;
            }
            case 8: {
                // The roll is played locally before the checks. The 701 message is sent only when
                // the active turn belongs to the local user and no animation is running.
                board.playDiceRoll(board.currentTurnId, board.diceNumber);
                if (!board.activeTurnTag.equals(board.localUserId) || board.isAnimating) {
                    return;
                }
                final JSONObject jsonObject = new JSONObject();
                final JSONObject jsonObject2 = new JSONObject();
                try {
                    // The message carries type 701 and a data object holding diceNo and diceIndex,
                    // both read from the board's current fields.
                    jsonObject.put("type", 701);
                    jsonObject2.put("diceNo", board.diceNumber);
                    jsonObject2.put("diceIndex", board.currentTurnId);
                    jsonObject.put("data", (Object)jsonObject2);
                    board.gameSocket.send(jsonObject);
                } catch (JSONException ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
            case 9: {
                // Gravity 85 is BOTTOM | RIGHT, so the popup opens at the bottom right of the
                // window, offset 10 pixels on each axis.
                board.popup.showAtLocation(arg, 85, 10, 10);
                return;
            }
            case 10: {
                // Same close step as the shown-card branch of action 6.
                ActivityLudoBoard.slideUp(board.diceCard);
                board.darkBackgroundImage.setVisibility(8);
                board.diceCardShown = false;
                return;
            }
            case 11: {
                ActivityLudoBoard.slideUp(board.diceCard);
                board.darkBackgroundImage.setVisibility(8);
                board.diceCardShown = false;
                return;
            }
            case 12: {
                // The trimmed check rejects whitespace-only input, so "   " sends nothing and
                // leaves the field unchanged.
                if (!board.chatBinding.messageInput.getText().toString().isEmpty() && !board.chatBinding.messageInput.getText().toString().trim().equals("")) {
                    // In local mode the text goes through sendChatMessage; otherwise it is sent
                    // privately to the user at currentUserIndex in allUsers.
                    if (board.isLocalMode) {
                        board.sendChatMessage(board.chatBinding.messageInput.getText().toString());
                    } else {
                        board.sendPrivateChat(board.chatBinding.messageInput.getText().toString(), ((UserData) board.allUsers.get(board.currentUserIndex)).getUserId());
                    }
                    // The input is cleared only after a message has been sent.
                    board.chatBinding.messageInput.setText((CharSequence)"");
                }
                return;
            }
            case 13: {
                // The popup is dismissed before the exit confirmation starts.
                board.popup.dismiss();
                board.confirmExit();
                return;
            }
            case 14: {
                board.diceValue = 1;
                return;
            }
            case 15: {
                board.diceValue = 2;
                return;
            }
            default: {
                board.diceValue = 3;
            }
        }
    }
}
