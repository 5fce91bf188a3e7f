/*
 * Supplies fragments and titles to a fragment pager in one of two layouts, chosen by which
 * constructor is used. Built with an ArrayList, it makes one PotsFragment per list element, puts
 * the element under the "data" key of its Bundle, and gives it an empty title. Built with a
 * ReferTabsFragment, it always reports two positions, titled "How it Works" and "My Referrals" and
 * backed by ReferFragment and ReferralsFragment.
 */
package app.ludo.callbacks;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

import app.home.PotsFragment;
import app.home.ReferFragment;
import app.home.ReferralsFragment;
import app.home.ReferTabsFragment;

public final class DynamicPagerAdapter extends androidx.fragment.app.v0_2 {
    public final int mode;
    /**
     * Holds the ArrayList in mode 0 and the ReferTabsFragment in mode 1. The casts in f and l rely
     * on the mode matching what the constructor stored.
     */
    public final Object data;

    public DynamicPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, ArrayList arrayList) {
        super(fragmentManager);
        this.mode = 0;
        this.data = arrayList;
    }

    public DynamicPagerAdapter(ReferTabsFragment referTabsFragment, androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        this.mode = 1;
        this.data = referTabsFragment;
    }

    @Override
    public final int f() {
        switch (this.mode) {
            case 0:
                // An empty list gives 0, so no PotsFragment is built.
                return ((ArrayList) this.data).size();
            default:
                return 2;
        }
    }

    @Override
    public final CharSequence h(int position) {
        switch (this.mode) {
            case 0:
                return "";
            default:
                // Only position 0 gets "How it Works"; every other position is titled "My
                // Referrals".
                return position == 0 ? "How it Works" : "My Referrals";
        }
    }

    @Override
    public final androidx.fragment.app.v_2 l(int position) {
        switch (this.mode) {
            case 0:
                {
                    Bundle bundle = new Bundle();
                    // The element is looked up by position, so a position past the end throws
                    // IndexOutOfBoundsException. An element that is not Serializable makes the
                    // cast throw ClassCastException.
                    bundle.putSerializable("data", (Serializable) ((ArrayList) this.data).get(position));
                    androidx.fragment.app.v_2 potsFragment = new PotsFragment();
                    potsFragment.Q(bundle);
                    return potsFragment;
                }
            default:
                {
                    androidx.fragment.app.v_2 fragment;
                    if (position == 0) {
                        int i = ReferFragment.DEFAULT_VALUE;
                        Bundle bundle = new Bundle();
                        fragment = new ReferFragment();
                        fragment.Q(bundle);
                    } else if (position == 1) {
                        int i = ReferralsFragment.DEFAULT_VALUE;
                        Bundle bundle = new Bundle();
                        fragment = new ReferralsFragment();
                        fragment.Q(bundle);
                    } else {
                        // Positions other than 0 and 1 give null, which is consistent with the
                        // count of 2 returned by f.
                        fragment = null;
                    }
                    return fragment;
                }
        }
    }
}
