package com.w2p.ludo.activity;

import android.os.Bundle;

import com.w2p.ludo.R;

import app.ludo.callbacks.RulesClickListener;
import callbacks.BaseActivity;

/**
 * How-to-play screen: the back arrow closes it and the rules row opens the rules page in
 * WebViewActivity.
 */
public final class ActivityRules extends BaseActivity {
    public static final int initialValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        findViewById(R.id.imgback).setOnClickListener(new RulesClickListener(this, 0));
        findViewById(R.id.lnr_rules).setOnClickListener(new RulesClickListener(this, 1));
    }
}
