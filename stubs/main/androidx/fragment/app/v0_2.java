// Stand-in (stubs/): FragmentStatePagerAdapter under the shrinker's name; f = getCount, l = getItem, h = getPageTitle, j = saveState.
package androidx.fragment.app;

import android.os.Parcelable;

public abstract class v0_2 extends FragmentStatePagerAdapter {
    /** Only the page on screen is resumed, so a page's onResume runs each time it is shown. */
    public v0_2(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** getCount. */
    public abstract int f();

    /** getItem. */
    public abstract v_2 l(int position);

    /** getPageTitle. */
    public CharSequence h(int position) {
        return null;
    }

    /** saveState. */
    public Parcelable j() {
        return super.saveState();
    }

    @Override
    public final int getCount() {
        return f();
    }

    @Override
    public final Fragment getItem(int position) {
        return l(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return h(position);
    }

    @Override
    public final Parcelable saveState() {
        return j();
    }
}
