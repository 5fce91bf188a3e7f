/*
 * Looks up the result screen's eighteen views by ID through the androidx data-binding mapper and
 * keeps each one in a final field. The public constructor builds the slot array. The private one
 * copies slots 1 to 18 into fields, tags the root and requests a rebind. executeBindings then only
 * clears dirtyFlags, because nothing here is bound to data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

/**
 * The result screen's views (activity_ludo_winning): the result banner, the prize, the two player
 * cards and the home, rematch, play-again (shareButton) and share buttons. shareView is the part
 * captured for sharing.
 */
public final class ActivityLudoWinningBinding extends ViewDataBinding {

    /**
     * Maps each resource id to a slot index. mapBindings puts every view it finds with one of
     * these ids into the array at that index, and the field assignments below read the same
     * indices.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.lnr_share, 1);
        viewIdMap.put(R.id.img_result, 2);
        viewIdMap.put(R.id.txt_result_title, 3);
        viewIdMap.put(R.id.txt_result_subtitle, 4);
        viewIdMap.put(R.id.txt_prize, 5);
        viewIdMap.put(R.id.view_divider, 6);
        viewIdMap.put(R.id.img_player, 7);
        viewIdMap.put(R.id.txt_player_name, 8);
        viewIdMap.put(R.id.txt_opponent_score, 9);
        viewIdMap.put(R.id.txt_player_score, 10);
        viewIdMap.put(R.id.txt_player_win_amount, 11);
        viewIdMap.put(R.id.img_opponent, 12);
        viewIdMap.put(R.id.txt_opponent_name, 13);
        viewIdMap.put(R.id.txt_opponent_win_amount, 14);
        viewIdMap.put(R.id.img_home, 15);
        viewIdMap.put(R.id.btn_rematch, 16);
        viewIdMap.put(R.id.btn_share, 17);
        viewIdMap.put(R.id.btn_share_result, 18);
    }

    /**
     * Set to 1 in the constructor and by invalidateAll, and cleared to 0 by executeBindings;
     * hasPendingBindings reports any value other than 0 as pending.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout shareView;
    public final ImageView resultImage;
    public final TextView resultTitle;
    public final TextView resultSubtitle;
    public final TextView prizeText;
    /**
     * Typed as a plain View, so the layout's divider may be of any view class.
     */
    public final View resultDivider;
    public final ImageView playerImage;
    public final TextView playerName;
    /** The opponent's score, in the opponent's card (txt_opponent_score); shown with playerScore in speed mode. */
    public final TextView opponentScore;
    public final TextView playerScore;
    public final TextView playerWinAmount;
    public final ImageView opponentImage;
    public final TextView opponentName;
    public final TextView opponentWinAmount;
    public final ImageView homeButton;
    public final AppCompatButton rematchButton;
    public final AppCompatButton shareButton;
    public final AppCompatButton shareResultButton;

    public ActivityLudoWinningBinding(View root) {
        // 19 slots: the root at 0 and the views of viewIdMap at 1 to 18.
        this(root, mapBindings(null, root, 19, null, viewIdMap));
    }

    private ActivityLudoWinningBinding(View root, Object[] bindings) {
        // Passes no binding component and zero observed local fields, which is why onFieldChange
        // never has a field to handle.
        super(null, root, 0);
        shareView = (LinearLayout) bindings[1];
        resultImage = (ImageView) bindings[2];
        resultTitle = (TextView) bindings[3];
        resultSubtitle = (TextView) bindings[4];
        prizeText = (TextView) bindings[5];
        resultDivider = (View) bindings[6];
        playerImage = (ImageView) bindings[7];
        playerName = (TextView) bindings[8];
        // Slot 9 is txt_opponent_score and slot 10 is txt_player_score; the opponent's score comes
        // first in the map, so keep these two indices paired with their ids.
        opponentScore = (TextView) bindings[9];
        playerScore = (TextView) bindings[10];
        playerWinAmount = (TextView) bindings[11];
        opponentImage = (ImageView) bindings[12];
        opponentName = (TextView) bindings[13];
        opponentWinAmount = (TextView) bindings[14];
        homeButton = (ImageView) bindings[15];
        rematchButton = (AppCompatButton) bindings[16];
        shareButton = (AppCompatButton) bindings[17];
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // here, when the binding is built.
        shareResultButton = (AppCompatButton) bindings[18];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inside
        // the constructor.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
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
