/*
 * y builds an AmountViewModel. z then calls getReferalUsers on that view model's repository
 * directly, with its own Retrofit callback instead of an observed holder. A reply that has a list
 * fills list_referrals with one name per row through a simple ArrayAdapter. A failure, a missing
 * body, missing data or a missing list leaves the view empty.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.v_2;

import app.ludo.tasks.ViewModelFactory;
import app.ui.binding.MyReferralsBinding;
import com.w2p.ludo.ApiInterface;
import com.w2p.ludo.model.ReferalResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import viewmodel2.AmountViewModel;

import java.util.ArrayList;

/**
 * Referrals tab: lists by name the friends who signed up with the user's code (GET /myReferral).
 */
public class ReferralsFragment extends v_2
{
    public static final int DEFAULT_VALUE = 0;

    public AmountViewModel viewModel;

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        ViewModelFactory factory = new ViewModelFactory(this);
        viewModel = (AmountViewModel) factory.get(AmountViewModel.class);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container)
    {
        MyReferralsBinding binding = (MyReferralsBinding) androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.fragment_my_referals, container);
        // The callback below captures this list, so a reply can fill it after this method has
        // already returned the root view.
        ListView list = binding.getRoot().findViewById(com.w2p.ludo.R.id.list_referrals);
        ((ApiInterface) viewModel.repository.b).getReferalUsers(com.bumptech.glide.i_2.l, com.bumptech.glide.i_2.m)
                .enqueue(new Callback<ReferalResponse>() {
                    @Override
                    public void onResponse(Call<ReferalResponse> call, Response<ReferalResponse> response) {
                        ReferalResponse body = response.body();
                        // Retrofit gives a null body for a non-2xx reply, so that case also
                        // returns here without setting an adapter.
                        if (body == null || body.getData() == null || body.getData().getList() == null) return;
                        ArrayList<String> names = new ArrayList<>();
                        // Names appear in the order the reply lists them.
                        for (ReferalResponse.Referrals friend : body.getData().getList()) names.add(friend.getName());
                        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
                    }

                    @Override
                    public void onFailure(Call<ReferalResponse> call, Throwable t) {
                    }
                });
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
