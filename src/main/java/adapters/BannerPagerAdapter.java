package adapters;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.v0_2;
import androidx.fragment.app.v_2;

import com.w2p.ludo.model.BannerData;

import java.util.ArrayList;

import app.home.BannerFragment;

/**
 * Home banner pager: one BannerFragment per entry of the list it is given (the list is held, not
 * copied, so entries added later show once the adapter is notified).
 */
public final class BannerPagerAdapter extends v0_2 {
    public final ArrayList<BannerData> bannerList;

    /**
     * Single extra observer told first on a change; may stay null.
     */
    public DataSetObserver observer;

    /**
     * Notifying it refreshes the pager as well as its own registered observers.
     */
    public final DataSetObservable observable = new DataSetObservable() {
        @Override
        public void notifyChanged() {
            super.notifyChanged();
            notifyDataSetChanged();
        }
    };

    public BannerPagerAdapter(FragmentManager fragmentManager, ArrayList<BannerData> bannerList) {
        super(fragmentManager);
        this.bannerList = bannerList;
    }

    @Override
    public final int f() {
        return bannerList.size();
    }

    @Override
    public final v_2 l(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bannerData", bannerList.get(position));
        BannerFragment fragment = new BannerFragment();
        fragment.Q(bundle);
        return fragment;
    }
}
