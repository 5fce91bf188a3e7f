package com.w2p.ludo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.w2p.ludo.R;

import compat.CompatActivity;

import app.ludo.callbacks.FaqClickListener;

import app.ui.binding.MenuBaseBinding;

/**
 * Help topic list; each tap opens ActivityHelp with a "topic" extra naming the section.
 */
public class ActivityFaq extends CompatActivity implements View.OnClickListener {
    public MenuBaseBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (MenuBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_faq);

        binding.backImage.setOnClickListener(new FaqClickListener(this, 0));

          binding.gameRelatedLayout.setOnClickListener(new FaqClickListener(this, 1));

        binding.walletLayout.setOnClickListener(this);
        binding.tdsLayout.setOnClickListener(this);
        binding.otherLayout.setOnClickListener(this);
        binding.kycLayout.setOnClickListener(this);
        binding.referralLayout.setOnClickListener(this);
        binding.faqLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String str;
        // Any view id not matched here falls back to "Other issue"; the chosen string is shown on
        // the help screen.
        switch (view.getId()) {
            case R.id.lnr_game_related:
                str = "Game Related";
                break;
            case R.id.lnr_kyc:
                str = "KYC";
                break;
            case R.id.lnr_referral:
                str = "Referrals";
                break;
            case R.id.lnr_tds:
                str = "TDS";
                break;
            case R.id.lnr_wallet_payment:

                str = "Wallet and Payments";
                break;
            default:
                str = "Other issue";
                break;
        }
        Intent intent = new Intent(this, ActivityHelp.class);
        // ActivityHelp reads this exact key.
        intent.putExtra("topic", str);
        startActivity(intent);
    }
}
