/*
 * Binds a layout rooted in a ConstraintLayout with thirteen mapped child views, none of them
 * exposed as fields. The public constructor has mapBindings fill a 14-slot array using viewIdMap.
 * The private constructor casts each slot to its view type, clears the root's tag, registers
 * itself on the root view and marks itself dirty. requestRebind then leads to executeBindings,
 * which only resets dirtyFlags, because no variables or expressions are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.w2p.ludo.R;

public final class HomeBinding extends BasicBinding {

  /**
   * Maps each view ID to its slot in the bindings array. Slots run from 1 to 13 and slot 0 is the
   * layout root, so the array passed around must have at least 14 entries.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.lnr_first, 1);
    viewIdMap.put(R.id.lnr_add_money, 2);
    viewIdMap.put(R.id.txt_wallet, 3);
    viewIdMap.put(R.id.lnr_banner, 4);
    viewIdMap.put(R.id.viewPager, 5);
    viewIdMap.put(R.id.dots_indicator, 6);
    viewIdMap.put(R.id.play_ludo, 7);
    viewIdMap.put(R.id.rl_top, 8);
    viewIdMap.put(R.id.img_rapid, 9);
    viewIdMap.put(R.id.shine, 10);
    viewIdMap.put(R.id.play_tourn, 11);
    viewIdMap.put(R.id.rl_top_tourn, 12);
    viewIdMap.put(R.id.img_torn_click, 13);
  }

  /** internal tracking for lifecycle */
  public long dirtyFlags = -1L;

  /**
   * The slot count of 14 is one more than 13, the highest index in viewIdMap.
   */
  public HomeBinding(View rootView) {
    this(rootView, mapBindings(null, rootView, 14, null, viewIdMap));
  }

  /**
   * Receives the filled array, and treats bindings[0] as the root ConstraintLayout.
   */
  private HomeBinding(View rootView, Object[] bindings) {
    super(rootView);

    // Views that are not exposed are still type-checked
    DotsIndicator dotsIndicator = (DotsIndicator) bindings[6];
    ImageView rapidImage = (ImageView) bindings[9];
    ImageView tournamentImage = (ImageView) bindings[13];
    LinearLayout addMoneyLayout = (LinearLayout) bindings[2];
    LinearLayout bannerLayout = (LinearLayout) bindings[4];
    LinearLayout firstLayout = (LinearLayout) bindings[1];
    RelativeLayout playLudoLayout = (RelativeLayout) bindings[7];
    RelativeLayout playTournamentLayout = (RelativeLayout) bindings[11];
    RelativeLayout topLayout = (RelativeLayout) bindings[8];
    RelativeLayout topTournamentLayout = (RelativeLayout) bindings[12];
    View shineView = (View) bindings[10];
    TextView walletText = (TextView) bindings[3];
    ViewPager viewPager = (ViewPager) bindings[5];

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
        .setTag(null);

    // Stores this binding on the root view under R.id.dataBinding, so data binding lookups on that
    // view return it.
    rootView.setTag(R.id.dataBinding, this);

    // dirtyFlags holds -1 from its initializer, which runs after super(rootView) returns. Setting
    // it to 1 marks one pending rebind, and the lock keeps the flag consistent with
    // executeBindings.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Runs when the scheduled rebind fires. There is nothing to write to the views, so it only
   * clears the pending flag.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  /**
   * Returns true from construction until executeBindings runs, and again after each invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

    /**
     * Marks the binding dirty again and schedules a rebind, repeating the last steps of the
     * constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable ID and stores nothing, so callers always get true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
