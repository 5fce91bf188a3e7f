package app.ludo.util;

import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.w2p.ludo.ludo.ActivityLudoWinning;

/**
 * Types 0 and 1 close the winning screen. Type 3 asks for the storage permission, whose grant
 * shares the result (ActivityLudoWinning.onRequestPermissionsResult). Any other type starts a new
 * paid game with the same pot and speed mode.
 */
public final class WinningClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityLudoWinning winning;

    public WinningClickListener(ActivityLudoWinning winning, int type) {
        this.type = type;
        this.winning = winning;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ActivityLudoWinning winning = this.winning;
        switch (type) {
            case 0:
                winning.finish();
                break;
            case 1:
                winning.finish();
                break;
            case 3:
                ActivityCompat.requestPermissions(winning, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                break;
            default:
                try {
                    winning.layout.shareButton.setEnabled(false);
                    // Handler() binds to the calling thread's Looper, so the task runs there 500
                    // ms later.
                    new Handler().postDelayed(new androidx.activity.e_2(23, view), 500L);
                    new PotJoiner(winning, winning.pot, Boolean.valueOf(false), winning.speedMode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
