/*
 * Binds a popup layout with a ConstraintLayout root to SettingsMenuBinding's fields. mapBindings
 * fills a seven-slot array from viewIdMap. Five slots go to the base constructor, slot 1 is cast
 * locally, and the root's tag is cleared before the binding registers itself on the root view. The
 * rebind it schedules reaches executeBindings, which only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.w2p.ludo.R;

public final class SettingsPopupBinding extends SettingsMenuBinding {

    /**
     * Maps six view IDs to slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relative_settings_menu_popup, 1);
        viewIdMap.put(R.id.exit_text, 2);
        viewIdMap.put(R.id.switch_sound, 3);
        viewIdMap.put(R.id.switch_vibrate, 4);
        viewIdMap.put(R.id.rl_mute_chat, 5);
        viewIdMap.put(R.id.switch_mute_chat, 6);
    }

    /** Required internal flag for Data Binding lifecycle. */
    public long dirtyFlags = -1L;

    public SettingsPopupBinding(View rootView) {
        // Seven slots: the root at 0 and six mapped views at 1 to 6.
        this(rootView, mapBindings(null, rootView, 7, null, viewIdMap));
    }

    private SettingsPopupBinding(View rootView, Object[] bindings) {
        // Arguments are positional. Slot 2 (R.id.exit_text) becomes titleText and slot 5
        // (R.id.rl_mute_chat) becomes menuLayout. Slots 6, 3 and 4 become the mute-chat, sound and
        // vibrate switches.
        super(rootView,
                (TextView) bindings[2],
                (RelativeLayout) bindings[5],
                (Switch) bindings[6],
                (Switch) bindings[3],
                (Switch) bindings[4]);

        // Views that are not exposed are still type-checked
        RelativeLayout popupLayout = (RelativeLayout) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookups under R.id.dataBinding.
        rootView.setTag(R.id.dataBinding, this);

        // -1 from the initializer becomes 1, which marks one pending rebind.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clears the pending flag. This binding evaluates no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Re-marks the binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable ID and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observables are tracked, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
