/*
 * Hosts the refer screen's tabs. z attaches a DynamicPagerAdapter to the view pager, links the tab
 * layout to the pager and gives the back image IndexedClickListener 6. Each call to F shows or
 * hides the back image from the shared static flag and then clears that flag.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.v_2;

import app.ludo.callbacks.DynamicPagerAdapter;
import app.ludo.listeners.IndexedClickListener;
import app.ui.binding.TabsBaseBinding;

public class ReferTabsFragment extends v_2
{
    public TabsBaseBinding tabsBinding;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
    }

    @Override
    public final View z(LayoutInflater inflater, ViewGroup container)
    {
        tabsBinding = (TabsBaseBinding) androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.fragment_refer, container);
        DynamicPagerAdapter pagerAdapter = new DynamicPagerAdapter(this, l());
        tabsBinding.viewPager.setAdapter(pagerAdapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter has to be set
        // first.
        tabsBinding.tabLayout.setupWithViewPager(tabsBinding.viewPager);
        tabsBinding.backImage.setOnClickListener(new IndexedClickListener(6, this));
        return tabsBinding.getRoot();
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
        // the back button shows only once after the flag was raised
        tabsBinding.backImage.setVisibility(com.bumptech.glide.d_2.f ? View.VISIBLE : View.INVISIBLE);
        com.bumptech.glide.d_2.f = false;
    }

}
