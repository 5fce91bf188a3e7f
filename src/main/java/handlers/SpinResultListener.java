package handlers;

import android.app.Dialog;

import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.activity.MainActivity;
import com.w2p.ludo.spinner.LuckySpinnerView;

import api.ApiCallback;
import app.ludo.callbacks.ResultDialogObserver;
import db.PotHolder;

/**
 * Told when the spin wheel stops; kind 9 is the main screen's wheel. The slice was chosen by the
 * server's spinPoint, which is now claimed with POST /Spin; ResultDialogObserver closes the wheel
 * and shows what was won.
 */
public final class SpinResultListener implements LuckySpinnerView.LuckyRoundItemSelectedListener {
    public final MainActivity activity;
    public final PotHolder items;
    public final Dialog dialog;
    public final int kind;

    public SpinResultListener(MainActivity activity, PotHolder items, Dialog dialog, int kind) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void LuckyRoundItemSelected(int index) {
        switch (kind) {
            case 9: {
                i_2 repository = activity.commonViewModel.repository;
                // Callback type 3 delivers a GeneralResponse.
                z_2 liveData = new z_2();
                repository.b.submitSpin(i_2.l, i_2.m, String.valueOf(activity.spinData.getSpinPoint()))
                        .enqueue(new ApiCallback(repository, liveData, 3));
                liveData.observe(activity, new ResultDialogObserver(dialog, activity, kind));
                return;
            }
            default:
        }
    }
}
