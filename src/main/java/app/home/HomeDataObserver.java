/*
 * Receives results for the home screen and applies each to its HomeFragment, the type fixed at
 * construction saying what the object is: 0 a wallet balance, 1 a KYC status, 2 a banner list,
 * anything else the pot list. HomeFragment makes one instance per request; cases 1 and 2 change
 * the fragment's bannerList and then tell its pager adapter, while the default case refills
 * potList and refreshes the category list. A null result changes nothing in cases 0 to 2.
 */
package app.home;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.a0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;
import com.w2p.ludo.model.BannerData;
import com.w2p.ludo.model.BannerResponse;
import com.w2p.ludo.model.KycStatusResponse;
import com.w2p.ludo.model.PotDataResponse;
import com.w2p.ludo.model.WalletResponse;

import java.util.ArrayList;
import java.util.Iterator;

import adapters.BannerPagerAdapter;
import app.ludo.util.AppUtils;
import app.ui.binding.IntroBindingBase;
import common.ToastUtils;
import ludo.util.LudoUtils;
import session.SessionUtils;
import viewmodel2.BalanceViewModel;

public final class HomeDataObserver implements a0_2 {

    public final int type;
    public final HomeFragment fragment;


    public HomeDataObserver(HomeFragment homeFragment , int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void a(Object dataObj) {
        int currentType = this.type;
        HomeFragment this$0 = this.fragment;
        switch (currentType) {
            case 0: {
                // A null response leaves the previous text; otherwise the text is the Rs resource
                // string with the total appended.
                WalletResponse dataResponse = (WalletResponse) dataObj;
                int noValue = HomeFragment.NO_VALUE;
                LudoUtils.requireNonNullParam("this$0", this$0);
                if (dataResponse != null) {
                    IntroBindingBase binding = this$0.binding;
                    LudoUtils.requireNonNull(binding);
                    String total = this$0.M().getResources().getString(R.string.Rs) + dataResponse.getData().getTotal();
                    binding.textView.setText(total);
                }
                return;
            }
            case 1: {
                KycStatusResponse dataResponse2 = (KycStatusResponse) dataObj;
                int noValue = HomeFragment.NO_VALUE;
                LudoUtils.requireNonNullParam("this$0", this$0);
                // A null or unsuccessful answer adds no banner.
                if (dataResponse2 == null || !dataResponse2.success) {
                    return;
                }
                // The reminder banner is added when any checked verification field is not "2";
                // when all are "2" the method returns without touching the list, so an earlier
                // reminder is not removed.
                if (!LudoUtils.equalsNullSafe(dataResponse2.data.aadharVerified, "2") || !LudoUtils.equalsNullSafe(dataResponse2.data.panVerified, "2") || !LudoUtils.equalsNullSafe(dataResponse2.data.aadharVerified, "2")) {
                    BannerData BannerData = new BannerData();
                    // Type 0 makes BannerFragment skip the remote image load; the local drawable
                    // is set as resId instead.
                    BannerData.setType(0);
                    BannerData.setResId(R.drawable.dummy_banner);
                    // Each delivery replaces the reminder an earlier one added (the KYC answer is kept
                    // and handed again to a recreated screen).
                    this$0.bannerList.removeIf(banner -> banner.type == 0);
                    this$0.bannerList.add(BannerData);

                    BannerPagerAdapter pagerAdapter = this$0.pagerAdapter;
                    LudoUtils.requireNonNull(pagerAdapter);
                    // Change is signalled twice: to the adapter's single observer, read under the
                    // adapter's lock, and to its observable.
                    synchronized (pagerAdapter) {
                        DataSetObserver observer = pagerAdapter.observer;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    pagerAdapter.observable.notifyChanged();

                    return;
                }
                return;
            }
            case 2: {
                BannerResponse dataResponse3 = (BannerResponse) dataObj;
                int noValue = HomeFragment.NO_VALUE;
                LudoUtils.requireNonNullParam("this$0", this$0);
                if (dataResponse3 != null) {
                    // A 404 error type goes to SessionUtils.handleNotFound, and the banners in
                    // this response are dropped.
                    if (dataResponse3.errorType == 404) {
                        SessionUtils.handleNotFound(this$0.j());
                        return;
                    }
                    BalanceViewModel balanceViewModel2 = this$0.walletViewModel;
                    LudoUtils.requireNonNull(balanceViewModel2);

                    // The wallet is requested again here; this case does not observe its result.
                    balanceViewModel2.loadWallet(this$0.j(),false);
                    // Banners are appended, so bannerList must be cleared before the request,
                    // which HomeFragment.J does; a KYC reminder already in the list stays.
                    this$0.bannerList.addAll(dataResponse3.data);
                    // The bottom layout is hidden only when the list ends up empty, meaning no
                    // banners and no reminder.
                    if (this$0.bannerList.size() == 0) {
                        IntroBindingBase introBinding = this$0.binding;
                        LinearLayout linearLayout=null;
                        if(introBinding!=null) linearLayout = introBinding.layoutBottom;
                        if(linearLayout!=null)linearLayout.setVisibility(View.GONE);
                    } else {
                        IntroBindingBase introBinding = this$0.binding;
                        LinearLayout linearLayout=null;
                        if(introBinding!=null) linearLayout = introBinding.layoutBottom;
                        if(linearLayout!=null) linearLayout.setVisibility(View.VISIBLE);
                    }
                    BannerPagerAdapter pagerAdapter2 = this$0.pagerAdapter;
                    LudoUtils.requireNonNull(pagerAdapter2);
                    synchronized (pagerAdapter2) {
                        DataSetObserver observer = pagerAdapter2.observer;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    pagerAdapter2.observable.notifyChanged();
                }
                return;
            }
            default: {
                PotDataResponse dataResponse4 = (PotDataResponse) dataObj;
                int noValue = HomeFragment.NO_VALUE;
                LudoUtils.requireNonNullParam("this$0", this$0);
                // Progress is dismissed before the result is checked, so it closes on failure too.
                AppUtils.getInstance().getClass();
                AppUtils.dismissProgress();
                if (dataResponse4 != null && dataResponse4.isSuccess()) {
                    ArrayList<PotDataResponse.Data> potData = dataResponse4.getData();
                    LudoUtils.requireNotNullMessage("dataResponse.getData()", potData);
                    // Only pots of categories named "home" are kept; e.g. categories home, game,
                    // home give the pots of both home entries, in that order.
                    this$0.potList.clear();
                    Iterator<PotDataResponse.Data> iterator = potData.iterator();
                    while (iterator.hasNext()) {
                        PotDataResponse.Data next = iterator.next();
                        if (next.getCat().equals("home")) {
                            this$0.potList.addAll(next.getPots());
                        }
                    }

                    RecyclerView.Adapter categoryAdapter = this$0.categoryAdapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Failure, or a null response, is reported as a toast built from the message.
                ToastUtils.show(this$0.j(), String.valueOf(dataResponse4 != null ? dataResponse4.getMessage() : null));
                return;
            }
        }
    }
}
