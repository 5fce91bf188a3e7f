/*
 * Shows the pot list for one game category, which arrives serialized under "data". The private and
 * practice categories hide the list entirely. Every other category fills a vertical RecyclerView
 * with a PotAdapter built from that category's pots. The adapter is also told whether the category
 * is quick.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.v_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ludo.ui.PotAdapter;
import app.ui.binding.PotsListBaseBinding;
import com.w2p.ludo.ludo.model.LudoPot;
import com.w2p.ludo.model.PotDataResponse;

import java.util.ArrayList;

public class PotsFragment extends v_2
{
    public PotAdapter adapter;
    public PotsListBaseBinding binding;
    public PotDataResponse.Data potData;

    @Override
    public final void y(Bundle savedInstanceState){
        super.y(savedInstanceState);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        binding = (PotsListBaseBinding) androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.fragment_pots, container);
        // The serialized PotDataResponse.Data under "data" must be present, because every branch
        // below reads its category string.
        potData = (PotDataResponse.Data) s.getSerializable("data");
        // The category is lowercased before the comparison, so "Quick" and "QUICK" both give true.
        boolean isQuick = potData.getCat().toLowerCase().equals("quick");

        // Both names are matched ignoring case, so a category of "Practice" also hides the list
        // and creates no adapter.
        if(potData.getCat().equalsIgnoreCase("private") || potData.getCat().equalsIgnoreCase("practice")){
            binding.recyclerView.setVisibility(View.GONE);
        }else {
            binding.recyclerView.setVisibility(View.VISIBLE);

            ArrayList<LudoPot> pots = potData.getPots();
            adapter = new PotAdapter(pots, isQuick);
            m();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(m(), 1, false));
            binding.recyclerView.setAdapter(adapter);
        }

        return binding.getRoot();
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
