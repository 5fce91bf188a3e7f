package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.v_2;

import app.ludo.tasks.ViewModelFactory;
import app.ui.binding.MyReferralsBinding;
import viewmodel2.AmountViewModel;

/**
 * Referrals tab; it only inflates its layout and binds no data.
 */
public class ReferralsFragment extends v_2
{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        ViewModelFactory factory = new ViewModelFactory(this);
        AmountViewModel viewModel = (AmountViewModel) factory.get(AmountViewModel.class);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container)
    {
        // The view is inflated anew on each z call, and no saved state is read back.
        MyReferralsBinding binding = (MyReferralsBinding) androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.fragment_my_referals, container);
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
        P = true;
    }
}
