package com.w2p.ludo.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.z_2;

import com.bumptech.glide.i_2;
import com.w2p.ludo.R;
import com.w2p.ludo.model.PotDataResponse;

import app.ludo.callbacks.BaseActivity;
import app.ludo.callbacks.PotClickListener;
import app.ludo.callbacks.WalletPotObserver;
import app.ludo.tasks.ViewModelFactory;
import app.ludo.util.AppUtils;
import app.ui.binding.WalletBaseBinding;
import common.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import viewmodel2.BalanceViewModel;

/**
 * The pots screen: the wallet balance, the classic and speed tabs, the coin colour and one page
 * of pots per category (GET /pots). The intent extra "mode" picks the first tab: 1 classic,
 * 2 speed.
 */
public class ActivityPot extends BaseActivity {
    public static int $stable = 8;

    /** Colour codes of the coin colours, as the board reads them from AppUtils.sessionCode. */
    public static final int RED = 300001;
    public static final int GREEN = 300002;
    public static final int YELLOW = 300003;
    public static final int BLUE = 300004;

    public WalletBaseBinding binding;
    /** The pots reply, handed to WalletPotObserver mode 1. */
    public final z_2 potsData = new z_2();
    public PotDataResponse lastPots;
    /** 1 classic, 2 speed. */
    public int selectedTab = 1;

    public WalletBaseBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pot);
        // The binding's field names follow its base class, not the ids: imgWallet is the back
        // arrow, lnnColor the add-money row, imgBack/imgCross/imgInfo/imgRefer the blue, green, red
        // and yellow coins.
        binding.imgWallet.setOnClickListener(new PotClickListener(this, 3));
        binding.lnnColor.setOnClickListener(new PotClickListener(this, 0));
        binding.imgHelp.setOnClickListener(new PotClickListener(this, 2));
        binding.rlSpeed.setOnClickListener(new PotClickListener(this, 1));
        binding.rlClassic.setOnClickListener(new PotClickListener(this, 9));
        binding.imgBack.setOnClickListener(new PotClickListener(this, 4));
        binding.imgCross.setOnClickListener(new PotClickListener(this, 6));
        binding.imgInfo.setOnClickListener(new PotClickListener(this, 8));
        binding.imgRefer.setOnClickListener(new PotClickListener(this, 7));
        selectGameType(AppUtils.getInstance().sessionCode);
        selectedTab = getIntent().getIntExtra("mode", 1);
        highlightTab();

        BalanceViewModel balance = (BalanceViewModel) new ViewModelFactory(this).get(BalanceViewModel.class);
        balance.loadWallet(this, false).observe(this, new WalletPotObserver(this, 0));
        potsData.observe(this, new WalletPotObserver(this, 1));
        // Runs after WalletPotObserver, which resets the pager to page 0.
        potsData.observe(this, (Observer<Object>) value -> {
            lastPots = (PotDataResponse) value;
            selectTab(selectedTab);
        });
        loadPots();
    }

    /** GET /pots; the reply goes to potsData. */
    public void loadPots() {
        AppUtils.showProgress(this);
        i_2 repository = i_2.g(getApplication());
        repository.b.getHeadPot(i_2.l, i_2.m).enqueue(new Callback<PotDataResponse>() {
            @Override
            public void onResponse(Call<PotDataResponse> call, Response<PotDataResponse> response) {
                potsData.j(response.body());
            }

            @Override
            public void onFailure(Call<PotDataResponse> call, Throwable t) {
                AppUtils.dismissProgress();
                ToastUtils.showToast(ActivityPot.this, "Oops! Not connected to Internet!");
            }
        });
    }

    /**
     * Picks the classic (1) or speed (2) tab: the tab is marked and the pager moves to the first
     * page of that kind (the "quick" category holds the speed pots).
     */
    public void selectTab(int tab) {
        selectedTab = tab;
        highlightTab();
        if (lastPots == null || lastPots.getData() == null) {
            return;
        }
        for (int i = 0; i < lastPots.getData().size(); i++) {
            boolean quick = "quick".equalsIgnoreCase(lastPots.getData().get(i).getCat());
            if (quick == (tab == 2)) {
                binding.viewpager.setCurrentItem(i);
                return;
            }
        }
    }

    private void highlightTab() {
        boolean speed = selectedTab == 2;
        binding.txtSpeed.setTypeface(null, speed ? Typeface.BOLD : Typeface.NORMAL);
        binding.txtClassic.setTypeface(null, speed ? Typeface.NORMAL : Typeface.BOLD);
        binding.txtSpeedL.setVisibility(speed ? View.VISIBLE : View.INVISIBLE);
        binding.txtClassicL.setVisibility(speed ? View.INVISIBLE : View.VISIBLE);
    }

    /** Picks the coin colour the board gives the local player, and ticks it. */
    public void selectGameType(int colourCode) {
        AppUtils.getInstance().sessionCode = colourCode;
        binding.imgBlack.setVisibility(colourCode == BLUE ? View.VISIBLE : View.INVISIBLE);
        binding.imgEarn.setVisibility(colourCode == GREEN ? View.VISIBLE : View.INVISIBLE);
        binding.imgMenu.setVisibility(colourCode == RED ? View.VISIBLE : View.INVISIBLE);
        binding.imgShare.setVisibility(colourCode == YELLOW ? View.VISIBLE : View.INVISIBLE);
    }
}
