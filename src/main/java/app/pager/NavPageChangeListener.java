/*
 * Routes ViewPager page events to one of three hosts chosen by pageKind, casting host to the type
 * that kind expects. Kind 0 forwards scroll progress to a PlayerEventListener. Kind 1 keeps a
 * MainActivity's bottom navigation and center icon in step with the selected page. Any other kind
 * records the page on a HomeFragment and reschedules its auto scroll. A host of the wrong type for
 * its kind throws ClassCastException on the first event that uses it.
 */
package app.pager;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.w2p.ludo.R;
import com.w2p.ludo.activity.MainActivity;

import indicator.PlayerEventListener;

import app.ui.binding.MainBinding;

import app.home.HomeFragment;

import pages.PageChangeListener;

public final class NavPageChangeListener implements PageChangeListener {
   public final Object host;
   public final int pageKind;

   /**
    * The caller must pair pageKind and host correctly; nothing here checks that they match.
    */
   public NavPageChangeListener(int pageKind, Object host) {
      this.pageKind = pageKind;
      this.host = host;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {}

   @Override
   public final void onPageScrolled(float offset, int position) {
      switch(this.pageKind) {
      // Only kind 0 reacts to scrolling; the fall-through into the empty default does nothing.
      case 0:
         ((PlayerEventListener)this.host).onScroll(position, offset);
      default:
      }
   }

   @Override
   public final void onPageSelected(int position) {
      switch (this.pageKind) {
      // Kind 0 ignores selection, since it only tracks scrolling.
      case 0:
         break;
      case 1:
         // Check the bottom navigation item of the selected page and tint the center icon
         if (position == 0) {
            MainActivity activity = (MainActivity) this.host;
            activity.getBinding().bottomNavigation.getMenu().findItem(R.id.item2).setChecked(true);
            MainBinding binding = activity.getBinding();
            PorterDuffColorFilter filter = new PorterDuffColorFilter(activity.getResources()
                  .getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            binding.centerIcon.setColorFilter(filter);
         } else if (position == 1) {
            MainActivity activity = (MainActivity) this.host;
            activity.getBinding().bottomNavigation.getMenu().findItem(R.id.item3).setChecked(true);
            MainBinding binding = activity.getBinding();
            PorterDuffColorFilter filter = new PorterDuffColorFilter(activity.getResources()
                  .getColor(R.color.yellow), PorterDuff.Mode.MULTIPLY);
            binding.centerIcon.setColorFilter(filter);
         } else if (position == 2) {
            MainActivity activity = (MainActivity) this.host;
            activity.getBinding().bottomNavigation.getMenu().findItem(R.id.item4).setChecked(true);
            MainBinding binding = activity.getBinding();
            PorterDuffColorFilter filter = new PorterDuffColorFilter(activity.getResources()
                  .getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            binding.centerIcon.setColorFilter(filter);
         } else if (position == 3 || position == 4) {
            MainActivity activity = (MainActivity) this.host;
            activity.getBinding().bottomNavigation.getMenu().findItem(R.id.item5).setChecked(true);
            MainBinding binding = activity.getBinding();
            PorterDuffColorFilter filter = new PorterDuffColorFilter(activity.getResources()
                  .getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            binding.centerIcon.setColorFilter(filter);
         }
         break;
      default: {
         HomeFragment fragment = (HomeFragment) this.host;
         // currentPage is written before scheduleAutoScroll is called.
         fragment.currentPage = position;
         fragment.scheduleAutoScroll();
         return;
      }
      }
   }
}
