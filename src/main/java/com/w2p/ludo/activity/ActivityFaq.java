/*
 * Lists help topics: the back image and lnrFaq use FaqClickListener indices 0 and 1, while the six
 * topic rows use onClick. onClick maps the clicked view's id to a topic name and opens
 * ActivityHelp with that name in the "topic" extra.
 */
package com.w2p.ludo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.w2p.ludo.R;

import compat.CompatActivity;

import app.ludo.callbacks.FaqClickListener;

import app.ui.binding.MenuBaseBinding;

public class ActivityFaq extends CompatActivity implements View.OnClickListener {
    public MenuBaseBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (MenuBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_faq);

        binding.imgback.setOnClickListener(new FaqClickListener(this, 0));

          binding.lnrFaq.setOnClickListener(new FaqClickListener(this, 1));

        binding.lnrWalletPayment.setOnClickListener(this);
        binding.lnrTds.setOnClickListener(this);
        binding.lnrOther.setOnClickListener(this);
        binding.lnrKyc.setOnClickListener(this);
        binding.lnrReferral.setOnClickListener(this);
        binding.lnrGameRelated.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String str;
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
            // lnr_other has no case of its own; it and any other id reach here and send "Other
            // issue".
            default:
                str = "Other issue";
                break;
        }
        // ActivityHelp reads this extra and shows it in its textView2.
        Intent intent = new Intent(this, ActivityHelp.class);
        intent.putExtra("topic", str);
        startActivity(intent);
    }
}
