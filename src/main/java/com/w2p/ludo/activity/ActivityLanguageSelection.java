/*
 * Language chooser: onCreate inflates the layout through data binding and gives the hindiText,
 * urduText and maratiText views and the next button LanguageClickListener indices 0 to 3.
 */
package com.w2p.ludo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

import callbacks.BaseActivity;
import app.ludo.callbacks.LanguageClickListener;

import app.ui.binding.LanguageSelectBinding;

public final class ActivityLanguageSelection extends BaseActivity {

    public LanguageSelectBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout using DataBindingUtil
        ViewDataBinding bindingView = DataBindingUtil.setContentView(
                this, R.layout.activity_language_selection);

        // The cast requires the layout's generated binding to be a LanguageSelectBinding;
        // otherwise ClassCastException is thrown here.
        this.binding = (LanguageSelectBinding) bindingView;

        // Set click listeners for language selection text views
        binding.hindiText.setOnClickListener(new LanguageClickListener(this, 0));
        binding.urduText.setOnClickListener(new LanguageClickListener(this, 1));
        binding.maratiText.setOnClickListener(new LanguageClickListener(this, 2));

        // Set click listener for the "Next" button
        binding.nextButton.setOnClickListener(new LanguageClickListener(this, 3));
    }
}
