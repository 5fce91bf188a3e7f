/*
 * Builds the home screen: a banner pager with dots, a wallet total and a vertical list of pots,
 * each fed by a LiveData whose results HomeDataObserver applies back to this fragment. y must run
 * first to create the two view models; z then inflates the layout and starts the pot request; J,
 * which needs the binding from z, sets up the banner pager and starts the wallet, KYC and banner
 * requests. The banner and pot lists are owned here and shared by reference with their adapters
 * and observers.
 */
package app.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.v_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.i_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.R;
import com.w2p.ludo.model.BannerData;

import adapters.BannerPagerAdapter;
import api.ApiCallback;
import api.KycCallback;
import app.ludo.tasks.ViewModelFactory;
import app.ludo.ui.MultiTypeListAdapter;
import app.ludo.util.AppUtils;
import app.pager.NavPageChangeListener;
import app.pager.ViewPagerTypeAdapter;
import app.ui.binding.IntroBindingBase;
import ludo.util.LudoUtils;
import viewmodel2.AmountViewModel;
import viewmodel2.BalanceViewModel;

import java.util.ArrayList;

public final class HomeFragment extends v_2 {

    /**
     * Backs pagerAdapter by reference; HomeDataObserver cases 1 and 2 add to it and then notify
     * the adapter.
     */
    public final ArrayList<BannerData> bannerList = new ArrayList<>();

    public IntroBindingBase binding;
    public int currentPage;
    public Handler handler;

    public MultiTypeListAdapter categoryAdapter;
    public BannerPagerAdapter pagerAdapter;

    /**
     * Backs categoryAdapter by reference and is refilled by HomeDataObserver's default case.
     */
    public final ArrayList potList = new ArrayList<>();
    public androidx.activity.b_2 hideRunnable;

    public BalanceViewModel walletViewModel;
    public static final int NO_VALUE = 0;
    public AmountViewModel viewModel;

    @Override
    public final void A() {
        this.P = true;
    }

    @Override
    public final void E() {
        this.P = true;
    }

    @Override
    public final void F() {
        this.P = true;
    }


    /**
     * Removing before posting keeps a single pending run, 2000 ms after the latest call; any
     * exception, such as from a handler not yet created, is printed and ignored.
     */
    public final void scheduleAutoScroll() {
        try {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 2000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void J(View view) {
        LudoUtils.requireNonNullParam("view", view);
        // Crashlytics gets the stored userId; any failure, including a missing component, is
        // swallowed so the screen still builds.
        try {
            FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            AppUtils.getInstance().getClass();
            crashlytics.setUserId(AppUtils.getStringPref("userId"));
        } catch (Exception e) {
        }
        // Created here over bannerList, before any banner or KYC result arrives, so observers 1
        // and 2 find it set. A recreated view loads the banners again, so the old ones go.
        bannerList.clear();
        BannerPagerAdapter pagerAdapter2 = new BannerPagerAdapter(l(),bannerList);

        pagerAdapter = pagerAdapter2;

        LudoUtils.requireNonNull(this.binding);
        this.binding.viewPager.setAdapter(pagerAdapter2);
        LudoUtils.requireNonNull(this.binding);
        this.binding.viewPager.setClipToPadding(false);

        // The handler and runnable must exist before scheduleAutoScroll runs at the end of this
        // method.
        this.handler = new Handler();
        this.hideRunnable = new androidx.activity.b_2(17,this);

        LudoUtils.requireNonNull(this.binding);
        this.binding.viewPager.addOnPageChangeListener(new NavPageChangeListener(2,this));
        BalanceViewModel balanceViewModel = this.walletViewModel;
        LudoUtils.requireNonNull(balanceViewModel);
        FragmentActivity fragmentActivity = j();
        // The wallet result goes to HomeDataObserver type 0, which writes the total into
        // binding.textView.
        balanceViewModel.loadWallet(fragmentActivity,false).e(M(), new HomeDataObserver(this,0));
        AmountViewModel amountViewModel = this.viewModel;
        LudoUtils.requireNonNull(amountViewModel);
        FragmentActivity fragmentActivity2 = j();
        i_2 appRepository = amountViewModel.repository;
        appRepository.getClass();
        AppUtils.getInstance().getClass();
        // Shows progress before the KYC request; HomeDataObserver's default case is what dismisses
        // it.
        AppUtils.showProgress(fragmentActivity2);
        ((ApiInterface)appRepository.b).getKycStatus(i_2.l, i_2.m).enqueue(new KycCallback(appRepository, 0));

        ((z_2)appRepository.c).e(this,new HomeDataObserver(this,1));
        IntroBindingBase introBindingBase = this.binding;
        LudoUtils.requireNonNull(introBindingBase);
        IntroBindingBase introBindingBase2 = this.binding;
        LudoUtils.requireNonNull(introBindingBase2);
        ViewPager viewPager = introBindingBase2.viewPager;
        LudoUtils.requireNotNullMessage("binding!!.viewPager", viewPager);
        DotsIndicator dotsIndicator = introBindingBase.dotsIndicator;

        dotsIndicator.getClass();
        // Attaches the dots to the same pager whose adapter was set above.
        new ViewPagerTypeAdapter().attach(dotsIndicator, viewPager);
        AmountViewModel balanceViewModel2 = this.viewModel;
        LudoUtils.requireNonNull(balanceViewModel2);
        j();
        i_2 bannerRepository = balanceViewModel2.repository;
        bannerRepository.getClass();
        // A new LiveData is made on each call, so every run of J observes its own banner result;
        // the request passes "10" as its second argument.
        z_2 bannerLiveData = new z_2();
        ((ApiInterface) bannerRepository.b).getBannerList(i_2.l, String.valueOf(10), i_2.m)
                .enqueue(new ApiCallback(bannerRepository, bannerLiveData, 22));
        // The banner reply reaches observer type 2, which appends to bannerList and redraws the
        // pager.
        bannerLiveData.e(M(), new HomeDataObserver(this, 2));
        scheduleAutoScroll();
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);
        FragmentActivity fragmentActivity = M();
        // Both view models are built over the FragmentActivity from M() and must exist before z
        // and J, which check them for null.
        this.walletViewModel = (BalanceViewModel) new ViewModelFactory(fragmentActivity).get(BalanceViewModel.class);
        FragmentActivity viewModelStoreOwner = M();

        this.viewModel = (AmountViewModel) new ViewModelFactory(viewModelStoreOwner).get(AmountViewModel.class);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        LudoUtils.requireNonNullParam("inflater", inflater);
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.fragment_home, container);
       this.binding = (IntroBindingBase) inflated;

        Resources resources =N().getResources();
        resources.getDisplayMetrics();

        IntroBindingBase introBindingBase = this.binding;
        if (introBindingBase != null) {
            if (introBindingBase.layoutNext != null) {
                // MenuClickListener types 0 to 3 are wired to the next, skip, top and image views,
                // each only when that view is present.
                introBindingBase.layoutNext.setOnClickListener(new MenuClickListener(this, 0));
            }
        }
        IntroBindingBase introBindingBase2 = this.binding;
        if (introBindingBase2 != null) {
            if (introBindingBase2.layoutSkip != null) {
                introBindingBase2.layoutSkip.setOnClickListener(new MenuClickListener(this, 1));
            }
        }
        IntroBindingBase introBindingBase3 = this.binding;
        if (introBindingBase3 != null) {
            if (introBindingBase3.layoutTop != null) {
                introBindingBase3.layoutTop.setOnClickListener(new MenuClickListener(this, 2));
            }
        }
        IntroBindingBase introBindingBase4 = this.binding;
        if (introBindingBase4 != null) {
            if (introBindingBase4.imageView != null) {
                introBindingBase4.imageView.setOnClickListener(new MenuClickListener(this, 3));
            }
        }

        IntroBindingBase introBindingBase6 = this.binding;

        if (introBindingBase6!=null && introBindingBase6.recyclerView !=null) {
            introBindingBase6.recyclerView.setVisibility(View.VISIBLE);

        }

        // The list adapter wraps potList, so the pot observer's refill shows after
        // notifyDataSetChanged.
        MultiTypeListAdapter multiTypeListAdapter2 = new MultiTypeListAdapter(potList,0);
        categoryAdapter = multiTypeListAdapter2;
        RecyclerView recyclerView = null;

        IntroBindingBase introBindingBase7 = this.binding;
        RecyclerView recyclerView2 = (introBindingBase7 != null ? introBindingBase7.recyclerView : null);
        if (recyclerView2 != null) {
            m();
            // Orientation 1 is vertical, and the layout is not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(m(), 1, false);

            recyclerView2.setLayoutManager(linearLayoutManager);
        }
        IntroBindingBase introBindingBase8 = this.binding;
        if (introBindingBase8 != null) {
            recyclerView = introBindingBase8.recyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(multiTypeListAdapter2);
        }
        AppUtils instance = AppUtils.getInstance();
        FragmentActivity fragmentActivity = j();


        instance.getClass();
        // Progress covers the pot request; its observer, type 3, dismisses it whatever the result.
        AppUtils.showProgress(fragmentActivity);
        AmountViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            viewModel2.loadPots(j()).e(this,
                    new HomeDataObserver(this, 3));
        }
        IntroBindingBase introBindingBase9 = this.binding;
        // Returns null when inflation gave no binding.
        View view = introBindingBase9 != null ? introBindingBase9.getRoot() : null;

        return view;
    }
}
