/*
 * Holds a back image, a TabLayout and a ViewPager as final fields set once by the constructor.
 * Zero observable fields are registered with ViewDataBinding, so these are plain view references
 * for callers to wire together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

  public final ImageView backImage;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;


  public TabsBaseBinding(View _root, ImageView backImage, TabLayout tabLayout,
      ViewPager viewPager) {
    super(null, _root, 0);
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;


  }



}
