package com.w2p.ludo.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;
import com.w2p.ludo.model.UPIApplicationInfo;

import app.ludo.tasks.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import callbacks.BaseActivity;
import app.ludo.callbacks.PayClickListener;
import app.ludo.callbacks.PaymentStatusObserver;

import adapters.UpiAdapter;

import app.ui.binding.UpiListBaseBinding;

import viewmodel.AmountViewModel;
import viewmodel.BalanceViewModel;

    public class ActivityPay extends BaseActivity {
        public static final int initialValue = 0;
        public UpiListBaseBinding binding;
        public UpiAdapter upiAdapter;
        public BalanceViewModel upiViewModel;
        public AmountViewModel amountViewModel;
        public String upiPackage;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Inflate layout and initialize binding
            binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);

            // Initialize view models
            amountViewModel = (AmountViewModel) new ViewModelFactory(this).get(AmountViewModel.class);
            upiViewModel = (BalanceViewModel) new ViewModelFactory(this).get(BalanceViewModel.class);

            // Back button listener
            binding.backImage.setOnClickListener(new PayClickListener(this, 0));

            // Any exception in this block is swallowed; if it happens before the adapter or the
            // confirm listener is set, the list stays empty and the button has no listener.
            try {
                List<UPIApplicationInfo> upiAppList = new ArrayList<>();

                // Build the upi://pay URI
                Uri uri = Uri.parse(String.format("%s://%s", "upi", "pay"));
                Intent intent = new Intent();
                intent.setData(uri);

                // Get all apps handling this URI
                PackageManager pm = getApplication().getPackageManager();
                // MATCH_DEFAULT_ONLY keeps only activities that support the default category; an
                // app with several matching activities yields one entry per activity.
                List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                if (resolveInfoList != null) {
                    for (ResolveInfo ri : resolveInfoList) {
                        UPIApplicationInfo appInfo = new UPIApplicationInfo();
                        appInfo.setPackageName(ri.activityInfo.packageName);
                        try {
                            // Label and icon are looked up by package name; if the package is not
                            // found, the catch leaves both unset.
                            appInfo.setApplicationNam(
                                    getPackageManager().getApplicationLabel(
                                            getPackageManager().getApplicationInfo(ri.activityInfo.packageName, 0)).toString());
                            appInfo.setIcon(getPackageManager().getApplicationIcon(ri.activityInfo.packageName));
                        } catch (PackageManager.NameNotFoundException e) {
                            // The entry is still listed, without label or icon
                        }
                        upiAppList.add(appInfo);
                    }
                }

                // Set up adapter
                upiAdapter = new UpiAdapter(this, upiAppList, new androidx.fragment.app.b0_2(this));
                binding.upiList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                // The adapter is set even on an empty list; for that case only the visibility of
                // the texts and button changes below.
                binding.upiList.setAdapter(upiAdapter);

                // If no UPI apps, show relevant messages
                if (upiAppList.size() == 0) {
                    binding.noUpiText.setVisibility(View.VISIBLE);
                    binding.modeText.setVisibility(View.GONE);
                    binding.confirmButton.setVisibility(View.GONE);
                }

                binding.confirmButton.setOnClickListener(new PayClickListener(this, 1));
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // resultCode is not checked, so a cancelled payment returning code 777 still triggers
            // the status fetch; fetchStatus gets null as its second argument.
            if (requestCode == 777) {
                // Fetch the payment status and observe it
                amountViewModel.fetchStatus(this, null).observe(this, new PaymentStatusObserver(this));
            }
        }
    }
