/*
 * Builds the home menu and refreshes its header. y obtains an AmountViewModel, z inflates
 * layout_menu, restores the sound switch and gives each row a HomeClickListener with its own
 * index, and F rebuilds the header on every call. F reads balance, mobile number, team name and
 * image URL from AppUtils preferences, subscribes to the view model's fetch with
 * CallbackDispatcher 9, and loads the profile image through Glide. F needs viewModel from y and
 * binding from z, so both must have run before it.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.v_2;

import app.callbacks.CallbackDispatcher;
import app.ludo.tasks.ActionClickListener;
import app.ludo.tasks.ViewModelFactory;
import app.ludo.util.AppUtils;
import app.ui.binding.ProfileBindingBase;
import glidemanager.RequestManagerRetriever;
import glideutil.Util;
import viewmodel2.AmountViewModel;

public class MenuFragment extends v_2
{
    /**
     * Null until z assigns it; F writes to its views, so F depends on z having run first.
     */
    public ProfileBindingBase binding;

    public AmountViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Built in y because F calls fetchData on this view model and would hit a null reference
        // if it were created later.
        ViewModelFactory factory = new ViewModelFactory(this);
        viewModel = (AmountViewModel) factory.get(AmountViewModel.class);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        binding = (ProfileBindingBase) androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.layout_menu, container);
        // Sound counts as on when is_app_sound_on has never been stored, because true is the
        // default passed here.
        binding.soundSwitch.setChecked(AppUtils.getInstance().getBoolPrefOrDefault("is_app_sound_on", true));
        // Each row gets a distinct index from 0 to 7, which HomeClickListener receives alongside
        // this fragment, so swapping two numbers swaps what the two rows do.
        binding.wallet.setOnClickListener(new HomeClickListener(this, 0));
        binding.kyc.setOnClickListener(new HomeClickListener(this, 1));
        binding.profile.setOnClickListener(new HomeClickListener(this, 2));
        binding.language.setOnClickListener(new HomeClickListener(this, 3));
        binding.logout.setOnClickListener(new HomeClickListener(this, 4));
        binding.refer.setOnClickListener(new HomeClickListener(this, 5));
        binding.htp.setOnClickListener(new HomeClickListener(this, 6));
        binding.faq.setOnClickListener(new HomeClickListener(this, 7));
        // The switch uses ActionClickListener with index 5, a numbering separate from the
        // HomeClickListener indices above.
        binding.soundSwitch.setOnClickListener(new ActionClickListener(5, this));
        return binding.getRoot();
    }

    @Override
    public final void J(View view) {
    }

    @Override
    public final void E() {
        P = true;
    }

    @Override
    public final void A() {
        P = true;
    }

    @Override
    public final void F() {
        boolean visible = true;
        P = true;
        // Each call to F issues a fresh fetch and registers CallbackDispatcher 9 on the returned
        // holder.
        viewModel.fetchData(j()).e(j(), new CallbackDispatcher(9, this));
        // The balance comes from the cached totalAmount preference, not from the fetch above; a
        // stored "250" shows as ₹250.
        binding.balance.setText("₹" + AppUtils.getInstance().getStringPref("totalAmount"));
        // The "IN" region code formats the stored number by India's numbering rules.
        binding.mobile.setText(PhoneNumberUtils.formatNumber(AppUtils.getInstance().getStringPref("mobileNo"), "IN"));

        // A team_name of "0" is treated as no name, and the mobile number is shown in its place;
        // any other value is shown as it is.
        if (AppUtils.getInstance().getStringPref("team_name").equals("0")) {
            binding.username.setText(AppUtils.getInstance().getStringPref("mobileNo"));
        } else {
            binding.username.setText(AppUtils.getInstance().getStringPref("team_name"));
        }

        String imgUrl =  AppUtils.getInstance().getStringPref("userImage");

        // picks a Glide request manager tied to this fragment, or to the application when off the main thread
        RequestManagerRetriever retriever = com.bumptech.glide.b_2.c(m());
        retriever.getClass();
        // Glide cannot tie a load to a fragment with no context, so a null m() stops the load here
        // with this exception.
        if (m() == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        char[] utilChars = Util.a;
        com.bumptech.glide.l_2 requestManager;
        // Off the main thread the request manager is tied to the application context, so the load
        // follows the application's lifecycle rather than this fragment's.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.get(m().getApplicationContext());
        } else {
            if (j() != null) {
                j();
                retriever.frameWaiter.a();
            }
            FragmentManager childManager = l();
            Context context = m();
            View rootView;
            // visible only when added, not hidden and shown in a window
            if (!s() || t() || (rootView = R) == null || rootView.getWindowToken() == null || R.getVisibility() != 0) {
                visible = false;
            }
            // visible stays true only if every check above passes, and Glide gets that value
            // together with this fragment's child manager.
            requestManager = retriever.supportFragmentGet(context, childManager, this, visible);
        }
        requestManager.getClass();
        ((com.bumptech.glide.k_2) new com.bumptech.glide.k_2(requestManager.m, requestManager, Drawable.class, requestManager.n).y(imgUrl)
                .f(com.w2p.ludo.R.drawable.user_hud)).w(binding.profileImage);

    }
}
