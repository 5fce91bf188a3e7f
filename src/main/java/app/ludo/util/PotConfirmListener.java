/*
 * Handles the confirm tap on the pot confirmation sheet. It splits the cash part of the entry
 * between deposit balance and winnings on the shared PotJoiner. When online, it then releases a
 * connected game socket, starts the background service with success_pot_joined and opens
 * ActivityLudoLobby with the pot and the amounts. When offline, it closes the sheet and shows a
 * toast instead. The joiner's bonusUsed and discountedDeposit must already hold the values that
 * showConfirmation computed before the sheet was shown.
 */
package app.ludo.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.w2p.ludo.ludo.ActivityLudoLobby;
import com.w2p.ludo.ludo.ActivityLudoWinning;

import common.ToastUtils;
import wallet.GameState;

public final class PotConfirmListener implements View.OnClickListener {

    public final PotJoiner joiner;
    public final Button confirmButton;
    /**
     * Deposit balance read when the sheet was built; it is not re-read at tap time.
     */
    public final float depositAmount;
    public final BottomSheetDialog dialog;

    public PotConfirmListener(PotJoiner joiner, Button button, float depositAmount, BottomSheetDialog dialog) {
        this.joiner = joiner;
        this.confirmButton = button;
        this.depositAmount = depositAmount;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.confirmButton.setEnabled(false);
        new Handler().postDelayed(new EnableButtonRunnable(this, 0), 800L);
        this.joiner.depositUsed = 0.0f;
        this.joiner.winningAmount = 0.0f;
        // Example: deposit 30 against a discountedDeposit of 45 gives depositUsed 30 and
        // winningAmount 15.00. A deposit of 45 or more gives depositUsed 45 and winningAmount 0.
        if (this.depositAmount >= this.joiner.discountedDeposit) {
            this.joiner.depositUsed = this.joiner.discountedDeposit;
        } else {
            this.joiner.depositUsed = this.depositAmount;
            float r = AppUtils.roundTo2Decimals(this.joiner.discountedDeposit - this.depositAmount);
            this.joiner.winningAmount = r;
        }

        // Offline, the sheet closes and nothing is sent, but the split fields keep the values just
        // set.
        if (!NetworkReceiver.isNetworkAvailable()) {
            this.dialog.dismiss();
            ToastUtils.showToast(this.joiner.activity, "Oops! Not connected to Internet!");
        } else {
            this.confirmButton.setEnabled(false);
            new Handler().postDelayed(new EnableButtonRunnable(this, 1), 200L);
            AppUtils.getInstance().getClass();
            AppUtils.showProgress(this.joiner.activity);
            AppUtils.getInstance().getClass();
            AppUtils.dismissProgress();
            Activity activity = this.joiner.activity;
            // A null transport counts as disconnected. A connected transport is released before
            // the service and the lobby start.
            GameState state = (GameState) SocketConnectionManager.getInstance(activity).transport;
            boolean connected;
            if (state != null) {
                connected = state.connected;
            } else {
                connected = false;
            }

            if (connected) {
                SocketConnectionManager.getInstance(activity).release();
            }

            Intent intent = new Intent(activity, AbstractBackgroundService.class);
            intent.putExtra("success_pot_joined", true);
            activity.startService(intent);
            AppUtils.getInstance().getClass();
            AppUtils.putStringPref("quiz_type_selected", "1");
            Intent intent2 = new Intent(activity, ActivityLudoLobby.class);
            // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing lobby activity in
            // the task is brought forward instead of a new one being stacked.
            intent2.addFlags(131072);
            intent2.putExtra("potData", this.joiner.pot);
            intent2.putExtra("isRalteNix", this.joiner.ralteNix);
            intent2.putExtra("transactionId", "");
            // Amounts travel as float text produced by string concatenation, such as "15.0".
            intent2.putExtra("bonus", this.joiner.bonusUsed + "");
            intent2.putExtra("deposit", this.joiner.depositUsed + "");
            intent2.putExtra("winning", this.joiner.winningAmount + "");
            intent2.putExtra("type", "1");
            activity.startActivity(intent2);
            // Only a winning-screen host is finished; any other calling activity stays under the
            // lobby.
            if (activity instanceof ActivityLudoWinning) {
                activity.finish();
            }

            this.dialog.dismiss();
        }
    }
}
