/*
 * Overrides four h_2 methods for use with a ViewPager: d wraps a pager in ViewPagerPageSource, n
 * returns its adapter, and D registers a g2_2 observer on that adapter. Method a sets a request
 * URL from any non-null object.
 */
package app.pager;

import androidx.appcompat.widget.g2_2;
import androidx.lifecycle.k0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.internal.bind.h_2;

import androidx.viewpager.widget.PagerAdapter;

import remote.RequestSpec;

import ludo.util.LudoUtils;

public final class ViewPagerTypeAdapter extends h_2 {


   @Override
   public void a(RequestSpec request, Object o) {
      // A null value is rejected; anything else is stored as its toString result.
      if (o == null) {
         throw new NullPointerException("@Url parameter is null.");
      } else {
         request.url = o.toString();
      }
   }

   @Override
   public ViewPagerPageSource d(Object o, Object cookie) {
      ViewPager viewPager = (ViewPager) o;
      PagerAdapter adapter = (PagerAdapter) cookie;
      LudoUtils.requireNonNullParam("attachable", viewPager);
      return new ViewPagerPageSource(viewPager);
   }

   @Override
   public PagerAdapter n(Object o) {
      ViewPager viewPager = (ViewPager) o;
      LudoUtils.requireNonNullParam("attachable", viewPager);
      // May return null when no adapter is set on the pager.
      return viewPager.getAdapter();
   }

   @Override
   public void D(Object o, Object adapterObject, k0_2 owner) {
      ViewPager viewPager = (ViewPager) o;
      PagerAdapter adapter = (PagerAdapter) adapterObject;
      LudoUtils.requireNonNullParam("attachable", viewPager);
      g2_2 listener = new g2_2(4, owner);
      // adapterObject must be a non-null PagerAdapter, since registering on null would throw
      // NullPointerException.
      adapter.registerDataSetObserver(listener);
   }
}
