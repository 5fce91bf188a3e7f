/*
 * Shows the activity_testing screen and adds a PlayerProgressView to its frame frm_dice_frame,
 * after starting a ProgressTimer that was given that view.
 */
package com.w2p.ludo;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.ludo.tasks.BaseActivity;

import app.ludo.ui.EmptySeekBarListener;
import app.ludo.ui.ProgressTimer;

import app.wallet.PlayerProgressView;

public class testingActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_testing);

        // findViewById only finds the frame once setContentView has run; if the layout lacked this
        // id it would return null and addView below would throw NullPointerException.
        FrameLayout frame_layout = this.findViewById(R.id.frm_dice_frame);

        SeekBar seekBar = new SeekBar(this);
        PlayerProgressView progressView = new PlayerProgressView(this);

        seekBar.setOnSeekBarChangeListener(new EmptySeekBarListener());
        ProgressTimer timer = new ProgressTimer(progressView);
        timer.start();
        frame_layout.addView(progressView);
    }
}
