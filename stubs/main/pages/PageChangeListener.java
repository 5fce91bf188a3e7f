// Stand-in (stubs/): ViewPager.OnPageChangeListener under a shrunk name; onPageScrolled(offset, position) is the renamed callback.
package pages;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float offset, int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, position);
    }
}
