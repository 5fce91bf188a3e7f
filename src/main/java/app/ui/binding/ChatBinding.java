/*
 * Builds the chat screen binding from a root view that is already inflated. mapBindings walks the
 * hierarchy and puts each view whose id is in VIEW_IDS into a 19-slot array, and the private
 * constructor hands seven of those slots to ChatBaseBinding. The layout declares no variables or
 * expressions. So dirtyFlags only records that one empty rebind is pending after construction or
 * invalidateAll, and executeBindings just clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.w2p.ludo.R;

// The base class for this binding layout is in ChatBaseBinding
public final class ChatBinding extends ChatBaseBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is reserved for the
     * root, so indices start at 1.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.linear_left, 1);
        VIEW_IDS.put(R.id.emoji_grid, 2);
        VIEW_IDS.put(R.id.img1, 3);
        VIEW_IDS.put(R.id.img2, 4);
        VIEW_IDS.put(R.id.img3, 5);
        VIEW_IDS.put(R.id.img4, 6);
        VIEW_IDS.put(R.id.img5, 7);
        VIEW_IDS.put(R.id.img6, 8);
        VIEW_IDS.put(R.id.emoji_recycler, 9);
        VIEW_IDS.put(R.id.static_message_recycler, 10);
        VIEW_IDS.put(R.id.view, 11);
        VIEW_IDS.put(R.id.chat_board, 12);
        VIEW_IDS.put(R.id.linear_chat_board, 13);
        VIEW_IDS.put(R.id.player_name_recycler, 14);
        VIEW_IDS.put(R.id.card_chat, 15);
        VIEW_IDS.put(R.id.chat_msg_list_public, 16);
        VIEW_IDS.put(R.id.edt_msg, 17);
        VIEW_IDS.put(R.id.send_btn, 18);
    }

    public ChatBinding(View rootView) {
        // The count 19 must exceed the largest slot, 18 for send_btn, so that every listed view
        // has a place in the array.
        this(rootView, mapBindings(null, rootView, 19, null, VIEW_IDS));
    }

    // views[0] is the root; the others follow VIEW_IDS
    private ChatBinding(View rootView, Object[] views) {
        // For example, the view with id edt_msg is stored at views[17] and cast to EditText as
        // messageInput; a view of another type at that id throws ClassCastException here.
        super(rootView, (RecyclerView) views[16], (EditText) views[17], (RecyclerView) views[9], (RecyclerView) views[14], (RelativeLayout) views[0], (RelativeLayout) views[18], (RecyclerView) views[10]);
        // rootLayout is views[0], the root itself; its plain tag is cleared while the binding is
        // kept under the separate dataBinding key below.
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1L;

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
