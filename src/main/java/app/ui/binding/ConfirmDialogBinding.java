package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.w2p.ludo.R;

/**
 * Data Binding for confirmation dialogs that contain two buttons (confirm/cancel).
 */
public final class ConfirmDialogBinding extends BasicBinding {

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    // Slots 1 to 4 are the title, info and two buttons. Slot 0 is kept for the root LinearLayout
    // and has no id entry.
    viewIdMap.put(R.id.txt_title, 1);
    viewIdMap.put(R.id.txt_info, 2);
    viewIdMap.put(R.id.btn_confirm, 3);
    viewIdMap.put(R.id.btn_cancel, 4);
  }

  // internal tracking field for Android DataBinding lifecycle
  public long dirtyFlags = -1L;

  /**
   * Primary constructor — called by the binding infrastructure.
   *
   * @param rootView root view of the dialog layout
   */
  public ConfirmDialogBinding(View rootView) {
    // 5 is the highest slot (4) plus one for the root. The private constructor reads bindings[0]
    // through bindings[4].
    this(rootView, mapBindings(null, rootView, 5, null, viewIdMap));
  }

  private ConfirmDialogBinding(View rootView, Object[] bindings) {
    // BasicBinding keeps no view fields, so nothing below is stored on this binding.
    super(rootView);

    // Views that are not exposed are still type-checked
    AppCompatButton cancelButton = (AppCompatButton) bindings[4];
    AppCompatButton confirmButton = (AppCompatButton) bindings[3];
    TextView infoText = (TextView) bindings[2];
    TextView titleText = (TextView) bindings[1];

    ((LinearLayout) bindings[0]).setTag(null);

    rootView.setTag(R.id.dataBinding, this);

    synchronized (this) {
      // Set before requestRebind so a pending-bindings check made in between returns true.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
