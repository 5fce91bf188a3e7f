/*
 * Provides four fixed fragments for a pager: ComingSoonFragment at position 0, HomeFragment at 1,
 * ReferTabsFragment at 2 and MenuFragment at 3. Each fragment is newly created and given an empty
 * Bundle through Q. f always returns 4, and j returns null.
 */
package app.ludo.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import app.home.ComingSoonFragment;
import app.home.HomeFragment;
import app.home.MenuFragment;
import app.home.ReferTabsFragment;
import ludo.util.LudoUtils;

public final class TabsPagerAdapter extends androidx.fragment.app.v0_2 {
    public TabsPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
        LudoUtils.requireNonNull(fm);
    }

    @Override
    public final int f() {
        return 4;
    }

    @Override
    public final androidx.fragment.app.v_2 l(int position) {
        androidx.fragment.app.v_2 fragment;
        // The chain tests position != 3 before the final else. Position 3 therefore reaches
        // MenuFragment, and any other value, such as 4 or -1, gets a new HomeFragment rather than
        // null.
        if (position == 0) {
            int i = ComingSoonFragment.NO_VALUE;
            Bundle bundle = new Bundle();
            fragment = new ComingSoonFragment();
            fragment.Q(bundle);
        } else if (position == 1) {
            int i = HomeFragment.NO_VALUE;
            Bundle bundle = new Bundle();
            fragment = new HomeFragment();
            fragment.Q(bundle);
        } else if (position == 2) {
            int i = ReferTabsFragment.DEFAULT_VALUE;
            Bundle bundle = new Bundle();
            fragment = new ReferTabsFragment();
            fragment.Q(bundle);
        } else if (position != 3) {
            int i = HomeFragment.NO_VALUE;
            Bundle bundle = new Bundle();
            fragment = new HomeFragment();
            fragment.Q(bundle);
        } else {
            int i = MenuFragment.DEFAULT_VALUE;
            Bundle bundle = new Bundle();
            fragment = new MenuFragment();
            fragment.Q(bundle);
        }
        return fragment;
    }

    @Override
    public final Parcelable j() {
        return null;
    }
}
