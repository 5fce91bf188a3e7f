/*
 * Shows the user's referral code and wires up the ways to share it. y builds an AmountViewModel,
 * and z uses that view model's repository to request the code. A ResponseObserver of kind 1 then
 * writes the code into txtCode and sets shareText once the reply succeeds. The four share controls
 * each get a ShareClickListener index and read binding and shareText from this fragment, so
 * shareText stays null until that reply arrives.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.v_2;
import androidx.lifecycle.z_2;

import app.ludo.listeners.IndexedClickListener;
import app.ludo.tasks.ViewModelFactory;
import app.ui.binding.ReferralBaseBinding;
import com.w2p.ludo.ApiInterface;
import viewmodel2.AmountViewModel;
import api.ApiCallback;

import java.util.ArrayList;

public class ReferFragment extends v_2
{
    public ReferralBaseBinding binding;

    public static final int DEFAULT_VALUE = 0;

    public String referralCode = "";
    /**
     * ResponseObserver sets this when the referral-code reply succeeds, and ShareClickListener
     * puts it into each share intent it sends.
     */
    public String shareText;
    public AmountViewModel viewModel;

    /**
     * ReferralInfoObserver fills both lists from the same reply: youGetList keeps the entries
     * whose type is not 2, and friendGetList keeps those whose type is not 1.
     */
    public final ArrayList youGetList = new ArrayList();
    public final ArrayList friendGetList = new ArrayList();

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        ViewModelFactory factory = new ViewModelFactory(this);
        viewModel = (AmountViewModel) factory.get(AmountViewModel.class);

    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container)
    {
        binding = (ReferralBaseBinding) androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.fragment_refer_works, container);
        binding.imgDeposit.setOnClickListener(new IndexedClickListener(7, this));

        // requests the referral code and shows it once it arrives
        AmountViewModel viewModel = this.viewModel;
        m();
        com.bumptech.glide.i_2 repository = viewModel.repository;
        repository.getClass();
        // A new holder is made each time z runs, so rebuilding the view requests the code again.
        z_2 liveData = new z_2();
        ((ApiInterface) repository.b).getReferrelCode(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m)
                .enqueue(new ApiCallback(repository, liveData, 20));
        // Kind 1 sends ResponseObserver to its default branch, which expects a KycStatusResponse
        // that carries the referral code.
        liveData.e(j(), new ResponseObserver(1, this));
        // Indices 0 to 3 select copying the code, the two shares aimed at a named package, and the
        // chooser share in ShareClickListener.
        binding.txtCode.setOnClickListener(new ShareClickListener(this, 0));
        binding.imgEarn.setOnClickListener(new ShareClickListener(this, 1));
        binding.whatsapp.setOnClickListener(new ShareClickListener(this, 2));
        binding.imgInfo.setOnClickListener(new ShareClickListener(this, 3));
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
