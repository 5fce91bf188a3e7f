/*
 * Shows one banner from a BannerData entry stored under "bannerData", loading its remote image
 * when it has one, and hands taps on the whole banner to ActionClickListener.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.v_2;

import com.w2p.ludo.model.BannerData;

import images.ImageLoader;

import app.ludo.ui.ActionClickListener;
import app.ui.binding.ImageBaseBinding;

public class BannerFragment extends v_2 {

    public static final int NO_VALUE = 0;
    public ImageBaseBinding binding;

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
        // The BannerData must be present under "bannerData" in s; with no entry, reading its type
        // fails.
        binding = (ImageBaseBinding) androidx.databinding.b_2.b(inflater, com.w2p.ludo.R.layout.layout_banner, container);

        BannerData BannerData = (BannerData) this.s.getSerializable("bannerData");

        // Types 0 and 2 carry no remote image
        if (BannerData.type != 0 && BannerData.type != 2) {
            ImageLoader.get().load(BannerData.banner_img_url).into(binding.imageView, null);
        }
        // The listener gets this fragment and the banner itself, so taps on banners of type 0 or
        // 2, which have no remote image, are still handled.
        binding.getRoot().setOnClickListener(new ActionClickListener(this,7,BannerData));
        return binding.getRoot();
    }

    @Override
    public final void E() {
        this.P = true;
    }

    @Override
    public final void F() {
        this.P = true;
    }

}
