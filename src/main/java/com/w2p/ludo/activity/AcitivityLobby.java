/*
 * Shows the lobby layout with no other setup; btnCloseClick takes a View, as a layout click
 * handler does, and only finishes the activity.
 */
package com.w2p.ludo.activity;

import android.os.Bundle;
import android.view.View;

import com.w2p.ludo.R;

import callbacks.BaseActivity;

public final class AcitivityLobby extends BaseActivity {

    public final void btnCloseClick(View view){
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acitivity_lobby);
    }
}
