/*
 * Binds a list of pots to rows of a prize layout. f inflates a row, stores the parent's context
 * and wraps the binding in a PotViewHolder. e fills that holder for one position and attaches an
 * ActionClickListener with action 0, whose join path reads this adapter's context and clickable
 * flag. a reports the list size as the row count.
 */
package app.ludo.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.h1_2;

import app.ui.binding.PrizeDetailsBaseBinding;

import com.w2p.ludo.R;
import com.w2p.ludo.ludo.model.LudoPot;

import java.util.ArrayList;

import db.PotHolder;

import ludo.util.LudoUtils;

public final class PotAdapter extends h0_2 {

    /**
     * Null until f first runs; ActionClickListener.joinPot casts it to the activity it joins from.
     */
    public Context context;
    public final ArrayList pots;
    /**
     * Passed to PotJoiner on every join click from this list.
     */
    public final boolean clickable;

    public PotAdapter(ArrayList listPot, boolean clickable) {
        LudoUtils.requireNonNullParam("listPot", listPot);
        this.pots = listPot;
        this.clickable = clickable;
    }

    @Override
    public final int a() {
        return pots.size();
    }

    @Override
    public final void e(h1_2 holder, int position) {
        PotViewHolder potViewHolder = (PotViewHolder) holder;
        // A new holder per bind, so each listener keeps the pot bound at this position.
        PotHolder potHolder = new PotHolder();
        Object obj = pots.get(position);
        LudoUtils.requireNotNullMessage("listPot.get(position)", obj);
        potHolder.pot = obj;
        PrizeDetailsBaseBinding prizeDetailsBaseBinding = potViewHolder.binding;
        prizeDetailsBaseBinding.joinLayout.setOnClickListener(new ActionClickListener(this, 0, potHolder));
        String baseamount = ((LudoPot) potHolder.pot).getBaseamount();
        LudoUtils.requireNotNullMessage("potData.baseamount", baseamount);
        // "0", "0.0" and "0.00" all parse to 0.0f and show "Free"; otherwise the raw string
        // follows a rupee sign, so "25" shows "₹25".
        if (Float.parseFloat(baseamount) == 0.0f) {
            prizeDetailsBaseBinding.feesText.setText("Free");
        } else {
            prizeDetailsBaseBinding.feesText.setText("₹" + ((LudoPot) potHolder.pot).getBaseamount());
        }
        // For example, maxUsers 4 shows "P4" and noOfWinners 1 shows "1W".
        prizeDetailsBaseBinding.potSizeText.setText("P" + ((LudoPot) potHolder.pot).getMaxUsers());
        prizeDetailsBaseBinding.winnerCountText.setText(((LudoPot) potHolder.pot).getNoOfWinners() + "W");
        prizeDetailsBaseBinding.winAmountText.setText("₹" + ((LudoPot) potHolder.pot).getWinAmount());
        String bonus = ((LudoPot) potHolder.pot).getBonus();
        LudoUtils.requireNotNullMessage("potData.getBonus()", bonus);
        // The bonus must be an integer string: "5" shows the layout with "₹5", while "0" sets 4
        // (View.INVISIBLE), which hides it but keeps its space.
        if (Integer.parseInt(bonus) > 0) {
            prizeDetailsBaseBinding.bonusLayout.setVisibility(0);
            prizeDetailsBaseBinding.bonusText.setText("₹" + ((LudoPot) potHolder.pot).getBonus());
        } else {
            prizeDetailsBaseBinding.bonusLayout.setVisibility(4);
        }
    }

    @Override
    public final h1_2 f(RecyclerView parent) {
        LudoUtils.requireNonNullParam("parent", parent);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adpater_pot2, parent, false);
        LudoUtils.requireNotNullMessage("inflate(\n            Lay…, parent, false\n        )", inflated);
        PrizeDetailsBaseBinding prizeDetailsBaseBinding = (PrizeDetailsBaseBinding) inflated;
        Context context = parent.getContext();
        LudoUtils.requireNotNullMessage("parent.context", context);
        // Each holder creation overwrites the context with that of the parent it was inflated
        // into.
        this.context = context;
        return new PotViewHolder(prizeDetailsBaseBinding);
    }
}
