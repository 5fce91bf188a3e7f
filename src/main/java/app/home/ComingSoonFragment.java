/*
 * Shows a fixed placeholder layout and does no further setup, keeping no reference to its binding.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.v_2;

import app.ui.binding.EmptyBaseBinding;

public class ComingSoonFragment extends v_2 {
    public static final int NO_VALUE = 0;

    @Override
    public final void A(){
        this.P = true;
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container) {
        // The binding is used only to reach its root view, so nothing in the layout can be updated
        // afterwards.
        return ((EmptyBaseBinding) androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.layout_coming_soon, container)).getRoot();
    }

    @Override
    public final void E() {
        this.P = true;
    }

    /**
     * Left empty: nothing is wired once the view exists.
     */
    @Override
    public final void J(View v) {}

    @Override
    public final void F() {
        this.P = true;
    }

}
