/*
 * Language menu screen built without data binding. onCreate first configures the window, then
 * inflates the layout, looks up nine required child views one by one and passes them to a
 * LanSelectMenuBinding. If all are present, it sets the root as content and gives the back image
 * and save button LanSelectClickListener indices 0 and 1. If any is absent, it throws a
 * NullPointerException naming that view's resource.
 */
package com.w2p.ludo.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.e_2;
import app.ui.binding.LanSelectMenuBinding;
import com.w2p.ludo.R;

import insets.LegacyWindowHelper;
import insets.ModernWindowHelper;

import callbacks.BaseActivity;
import app.ludo.callbacks.LanSelectClickListener;

public final class ActivityLanSelectMenu extends BaseActivity {
    public LanSelectMenuBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        // API 30 and above goes through ModernWindowHelper, older versions through
        // LegacyWindowHelper; both get the window and false, and this happens before
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= 30) {
            ModernWindowHelper.setDecorFitsSystemWindows(window, false);
        } else {
            LegacyWindowHelper.setDecorFitsSystemWindows(window, false);
        }

        super.onCreate(savedInstanceState);

        // Inflate layout manually
        View rootView = getLayoutInflater()
                .inflate(R.layout.activity_lan_select_menu, null, false);

        // Look up each required child view; the first missing one is reported
        int missingId = R.id.btnSave;
        // missingId is set to each id just before its lookup, so when a lookup returns null it
        // still holds that id. Example: if btnSave and english_selected are found but
        // english_title is null, the message names english_title's resource.
        AppCompatButton btnSave = (AppCompatButton) e_2.k(rootView, R.id.btnSave);
        if (btnSave != null) {
            missingId = R.id.english_selected;
            TextView englishSelected = (TextView) e_2.k(rootView, R.id.english_selected);
            if (englishSelected != null) {
                missingId = R.id.english_title;
                TextView englishTitle = (TextView) e_2.k(rootView, R.id.english_title);
                if (englishTitle != null) {
                    missingId = R.id.hindi_selected;
                    TextView hindiSelected = (TextView) e_2.k(rootView, R.id.hindi_selected);
                    if (hindiSelected != null) {
                        missingId = R.id.hindi_title;
                        TextView hindiTitle = (TextView) e_2.k(rootView, R.id.hindi_title);
                        if (hindiTitle != null) {
                            missingId = R.id.imgback;
                            ImageView imgback = (ImageView) e_2.k(rootView, R.id.imgback);
                            if (imgback != null) {
                                missingId = R.id.lnr_first;
                                RelativeLayout lnrFirst = (RelativeLayout) e_2.k(rootView, R.id.lnr_first);
                                if (lnrFirst != null) {
                                    missingId = R.id.radio_btn_english;
                                    RadioButton radioEnglish = (RadioButton) e_2.k(rootView, R.id.radio_btn_english);
                                    if (radioEnglish != null) {
                                        missingId = R.id.radio_btn_hindi;
                                        RadioButton radioHindi = (RadioButton) e_2.k(rootView, R.id.radio_btn_hindi);
                                        // All nine found: the root and the views go to
                                        // LanSelectMenuBinding in lookup order; the inflated root
                                        // must be a LinearLayout for the casts, or
                                        // ClassCastException is thrown.
                                        if (radioHindi != null) {
                                            // Create binding instance
                                            binding = new LanSelectMenuBinding((LinearLayout) rootView, btnSave, englishSelected,
                                                    englishTitle, hindiSelected, hindiTitle, imgback, lnrFirst,
                                                    radioEnglish, radioHindi);

                                            // Set content view to root view
                                            setContentView((LinearLayout) binding.a);

                                            // Handle "imgback" click
                                            ((ImageView) binding.g).setOnClickListener(new LanSelectClickListener(this, 0));

                                            // Handle "btnSave" click
                                            ((AppCompatButton) binding.b).setOnClickListener(new LanSelectClickListener(this, 1));
                                            // Returning here is the only way past the nested
                                            // checks; any null lookup falls out to the throw
                                            // below.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }
}
