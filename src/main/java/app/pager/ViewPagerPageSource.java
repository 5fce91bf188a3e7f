/*
 * Adapts a ViewPager, held as a ViewGroup, to PageSource by reporting its page count and current
 * index.
 */
package app.pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import indicator.PageSource;

import androidx.viewpager.widget.PagerAdapter;

public final class ViewPagerPageSource implements PageSource {
   public Object cookie;
   public final ViewGroup viewPager;


   /**
    * group must be a ViewPager; both methods cast it and would throw ClassCastException otherwise.
    */
   public ViewPagerPageSource(ViewGroup group) {
      this.viewPager = group;
   }

   public final int getCount() {
      ViewPager pager = (ViewPager)this.viewPager;
      PagerAdapter adapter = pager.getAdapter();
      int count;
      // A pager with no adapter reports 0 pages rather than failing.
      if(adapter != null) {
         count = adapter.getCount();
      } else {
         count = 0;
      }

      return count;
   }

   public final int getCurrentItem() {
      return ((ViewPager)this.viewPager).getCurrentItem();
   }
}
