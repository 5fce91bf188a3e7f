package app.provider;

import android.os.CountDownTimer;

import com.w2p.ludo.ludo.ActivityLudoLobby;

import java.util.Locale;

/**
 * The lobby's wait for opponents. Each second it stores the seconds left in remaining[0] and
 * shows them as mm:ss; when the time is up with no match, kind 1 puts the lobby in its retry
 * state (startCountdown), kind 0 in its reset state (resetLobbyViews).
 */
public final class LobbyCountdownTimer extends CountDownTimer {
    public final ActivityLudoLobby lobby;
    public final int[] remaining;
    public final int kind;

    public LobbyCountdownTimer(ActivityLudoLobby lobby, long millis, int[] remaining, int kind) {
        super(millis, 1000L);
        this.lobby = lobby;
        this.remaining = remaining;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int seconds = (int) (millisUntilFinished / 1000L);
        remaining[0] = seconds;
        lobby.binding.txtTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        remaining[0] = 0;
        if (lobby.isFinishing() || lobby.isMatchStarted) {
            return;
        }
        if (kind == 1) {
            lobby.startCountdown();
        } else {
            lobby.resetLobbyViews();
        }
    }
}
