package com.w2p.ludo.ludo.game;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import app.ludo.board.DirectionArrowView;
import app.ludo.callbacks.BaseActivity;
import listeners.AdListener;
import listeners.BackPressListener;
import listeners.BoardListener;
import listeners.EmojiItem;
import app.ludo.util.AppUtils;
import com.w2p.ludo.ludo.model.UserData;
import java.util.ArrayList;
import java.util.Iterator;

public class ActivityLudoBoard extends BaseActivity implements BoardListener, BackPressListener, AdListener {

    public ImageView boardImage2;
    public int currentUserIndex;
    public ArrayList emojiItems;
    public ImageView darkBackgroundImage;
    public LinearLayout boardLayout2;
    public Animation animation2;
    public final int ringCount;
    public int[] activeFlags;
    public final ArrayList frontViews;
    public final int[] soundIds;
    public boolean autoPlay;
    public int pendingState;
    public int bottomInset;
    public int ringHeight;
    public int ringWidth;
    public boolean isLocalMode;
    public final ArrayList allUsers;

    // Sizes and offsets the player tokens (and their rings) that share one board cell.
    public final void arrangePlayerViews(FrameLayout target) {

        try {
            frontViews.clear();
            // Zero children does nothing; more than one goes to the shared layout, and exactly one
            // to the branch at the end.
            if (target.getChildCount() > 1) {
                target.getHeight();
                // Every size is derived from the height, so the tokens and rings stay square
                // whatever the cell's width.
                int availableHeight = target.getHeight();
                int halfWidth = target.getHeight() / 2;
                target.getHeight();
                if (target.getChildCount() == 2) {
                    halfWidth = target.getHeight() / 2;
                    target.getHeight();
                }

                int activeCount = 0;
                ArrayList uniqueTags = new ArrayList();

                if (target.getChildCount() > 4 && target instanceof DirectionArrowView) {
                    final DirectionArrowView arrowView = (DirectionArrowView) target;
                    // activeFlags is refreshed before counting, so activeCount reflects this arrow
                    // cell's current state. It counts only entries above zero.
                    refreshActiveFlags(arrowView);

                    for (int value : activeFlags) {
                        if (Integer.valueOf(value) > 0) {
                            activeCount++;
                        }
                    }

                    // Collects each distinct player tag once, in first-seen child order. Unlike
                    // the placement loop below, this loop does not skip children without
                    // img_player, and every tag must be an Integer.
                    for (int i = 0; i < target.getChildCount(); i++) {
                        View container = target.getChildAt(i);
                        ImageView playerView = (ImageView) container.findViewById(com.w2p.ludo.R.id.img_player);
                        if (uniqueTags.size() == 0) {
                            uniqueTags.add((Integer) playerView.getTag());
                        } else {
                            boolean exists = false;
                            for (Iterator iterator = uniqueTags.iterator(); iterator.hasNext(); ) {
                                Integer existingTag = (Integer) iterator.next();
                                if (existingTag.equals((Integer) playerView.getTag())) {
                                    exists = true;
                                }
                            }
                            if (!exists) {
                                uniqueTags.add((Integer) playerView.getTag());
                            }
                        }
                    }
                } else if (target instanceof DirectionArrowView) {
                    clearEmptyCells();
                }

                // Zero serves as "not chosen yet". For two active players, the first token's tag
                // picks the left slot, and every other tag goes right.
                int matchedTag = 0;
                for (int i = 0; i < target.getChildCount(); i++) {
                    View container = target.getChildAt(i);
                    ImageView playerView = (ImageView) container.findViewById(com.w2p.ludo.R.id.img_player);
                    if (playerView == null) {
                        continue;
                    }

                    // Token at 80% and ring at 45% of the height, e.g. height 100 gives 80 and 45.
                    // The three- and four-token layouts shrink the token to 70.
                    LinearLayout.LayoutParams linearMarginParams = new LinearLayout.LayoutParams(
                            availableHeight - (int) ((float) availableHeight * 0.2f),
                            availableHeight - (int) ((float) availableHeight * 0.2f));
                    FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(
                            availableHeight - (int) ((float) availableHeight * 0.55f),
                            availableHeight - (int) ((float) availableHeight * 0.55f));
                    new LinearLayout.LayoutParams(-1, -1).bottomMargin = 0;
                    // 17 is Gravity.CENTER; the 16 used below is Gravity.CENTER_VERTICAL.
                    linearMarginParams.gravity = 17;

                    LinearLayout ringLayout = (LinearLayout) container.findViewById(com.w2p.ludo.R.id.img_ring);

                    // Two tokens sit side by side. The first is pushed left by a right margin of
                    // half the height, and the second is pushed right by the same left margin. For
                    // height 100, the rings get top 43 with left 2 and 52.
                    if (target.getChildCount() == 2) {
                        halfWidth = target.getHeight() / 2;
                        if (i == 0) {
                            linearMarginParams.bottomMargin = 13;
                            linearMarginParams.rightMargin = halfWidth;
                            linearMarginParams.topMargin = 0;
                            linearMarginParams.leftMargin = 0;
                            ringParams.bottomMargin = 0;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = halfWidth - 7;
                            ringParams.leftMargin = 2;
                        } else if (i == 1) {
                            linearMarginParams.bottomMargin = 13;
                            linearMarginParams.rightMargin = 0;
                            linearMarginParams.topMargin = 0;
                            linearMarginParams.leftMargin = halfWidth;
                            ringParams.bottomMargin = 0;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = halfWidth - 7;
                            ringParams.leftMargin = halfWidth + 2;
                        }
                        for (int index = 0; index < frontViews.size(); index++) {
                            View frontView = (View) frontViews.get(index);
                            frontView.bringToFront();
                        }
                    } else if (target.getChildCount() > 4) {
                        if (activeCount == 2) {
                            // Quarter height here, e.g. height 100 gives halfWidth 25, so ring
                            // left margins are 2 and 27.
                            halfWidth = target.getHeight() / 4;
                            if (matchedTag == 0) {
                                matchedTag = (Integer) playerView.getTag();
                            }
                            if (((Integer) playerView.getTag()) == matchedTag) {
                                linearMarginParams.bottomMargin = 13;
                                linearMarginParams.rightMargin = halfWidth;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = halfWidth - 7;
                                ringParams.leftMargin = 2;
                            } else {
                                linearMarginParams.bottomMargin = 13;
                                linearMarginParams.rightMargin = 0;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = halfWidth;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = halfWidth - 7;
                                ringParams.leftMargin = halfWidth + 2;
                            }
                        } else if (activeCount == 3) {
                            linearMarginParams = new LinearLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.3f),
                                    availableHeight - (int) ((float) availableHeight * 0.3f));
                            ringParams = new FrameLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.55f),
                                    availableHeight - (int) ((float) availableHeight * 0.55f));
                            LinearLayout.LayoutParams spareParams = new LinearLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.3f),
                                    availableHeight - (int) ((float) availableHeight * 0.3f));
                            linearMarginParams.gravity = 16;
                            ringParams.gravity = 16;
                            spareParams.gravity = 16;

                            // Thirds and eighths of the height, e.g. height 120 gives 40 and 15.
                            // So the top-right token's left margin is 55 and its ring's left
                            // margin is 52.
                            int halfHeight = target.getHeight() / 3;
                            int offsetMargin = target.getHeight() / 8;
                            matchedTag = (Integer) playerView.getTag();
                            // The quadrant comes from the tag's position in uniqueTags: first seen
                            // is top-left, then top-right, bottom-left, bottom-right. uniqueTags
                            // must hold a tag for every branch reached, or get() throws and the
                            // catch shows a toast.
                            if (matchedTag == ((Integer) uniqueTags.get(0)).intValue()) {
                                linearMarginParams.bottomMargin = halfHeight;
                                linearMarginParams.rightMargin = halfHeight + offsetMargin;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = offsetMargin;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = 2;
                                ringParams.leftMargin = 3;
                            } else if (matchedTag == ((Integer) uniqueTags.get(1)).intValue()) {
                                linearMarginParams.bottomMargin = halfHeight;
                                linearMarginParams.rightMargin = 0;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = halfHeight + offsetMargin;
                                ringParams.bottomMargin = offsetMargin;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = 5;
                                ringParams.leftMargin = halfHeight + 12;
                            } else if (matchedTag == ((Integer) uniqueTags.get(2)).intValue()) {
                                linearMarginParams.bottomMargin = offsetMargin;
                                linearMarginParams.rightMargin = halfHeight + offsetMargin;
                                linearMarginParams.topMargin = offsetMargin;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = offsetMargin + 11;
                                ringParams.leftMargin = 3;
                            }
                        } else if (activeCount == 4) {
                            linearMarginParams = new LinearLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.3f),
                                    availableHeight - (int) ((float) availableHeight * 0.3f));
                            ringParams = new FrameLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.55f),
                                    availableHeight - (int) ((float) availableHeight * 0.55f));
                            LinearLayout.LayoutParams spareParams = new LinearLayout.LayoutParams(
                                    availableHeight - (int) ((float) availableHeight * 0.3f),
                                    availableHeight - (int) ((float) availableHeight * 0.3f));
                            linearMarginParams.gravity = 16;
                            ringParams.gravity = 16;
                            spareParams.gravity = 16;
                            int halfHeight = target.getHeight() / 3;
                            int offsetMargin = target.getHeight() / 8;
                            matchedTag = (Integer) playerView.getTag();
                            if (matchedTag == ((Integer) uniqueTags.get(0)).intValue()) {
                                linearMarginParams.bottomMargin = halfHeight;
                                linearMarginParams.rightMargin = halfHeight + offsetMargin;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = offsetMargin;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = 2;
                                ringParams.leftMargin = 3;
                            } else if (matchedTag == ((Integer) uniqueTags.get(1)).intValue()) {
                                linearMarginParams.bottomMargin = halfHeight;
                                linearMarginParams.rightMargin = 0;
                                linearMarginParams.topMargin = 0;
                                linearMarginParams.leftMargin = halfHeight + offsetMargin;
                                ringParams.bottomMargin = offsetMargin;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = 5;
                                ringParams.leftMargin = halfHeight + 12;
                            } else if (matchedTag == ((Integer) uniqueTags.get(2)).intValue()) {
                                linearMarginParams.bottomMargin = offsetMargin;
                                linearMarginParams.rightMargin = halfHeight + offsetMargin;
                                linearMarginParams.topMargin = offsetMargin;
                                linearMarginParams.leftMargin = 0;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = offsetMargin + 11;
                                ringParams.leftMargin = 3;
                            } else if (matchedTag == ((Integer) uniqueTags.get(3)).intValue()) {
                                linearMarginParams.bottomMargin = offsetMargin;
                                linearMarginParams.rightMargin = 0;
                                linearMarginParams.topMargin = offsetMargin;
                                linearMarginParams.leftMargin = halfHeight + offsetMargin;
                                ringParams.bottomMargin = 0;
                                ringParams.rightMargin = 0;
                                ringParams.topMargin = offsetMargin + 11;
                                ringParams.leftMargin = halfHeight + 12;
                            }
                        }
                    } else {
                        linearMarginParams = new LinearLayout.LayoutParams(
                                availableHeight - (int) ((float) availableHeight * 0.3f),
                                availableHeight - (int) ((float) availableHeight * 0.3f));
                        ringParams = new FrameLayout.LayoutParams(
                                availableHeight - (int) ((float) availableHeight * 0.55f),
                                availableHeight - (int) ((float) availableHeight * 0.55f));
                        new LinearLayout.LayoutParams(
                                availableHeight - (int) ((float) availableHeight * 0.3f),
                                availableHeight - (int) ((float) availableHeight * 0.3f));
                        linearMarginParams.gravity = 16;
                        ringParams.gravity = 16;
                        int halfHeight = target.getHeight() / 3;
                        int offsetMargin = target.getHeight() / 8;
                        if (i == 0) {
                            linearMarginParams.bottomMargin = halfHeight;
                            linearMarginParams.rightMargin = halfHeight + offsetMargin;
                            linearMarginParams.topMargin = 0;
                            linearMarginParams.leftMargin = 0;
                            ringParams.bottomMargin = offsetMargin;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = 2;
                            ringParams.leftMargin = 3;
                            frontViews.add(container);
                        } else if (i == 1) {
                            linearMarginParams.bottomMargin = halfHeight;
                            linearMarginParams.rightMargin = 0;
                            linearMarginParams.topMargin = 0;
                            linearMarginParams.leftMargin = halfHeight + offsetMargin;
                            ringParams.bottomMargin = offsetMargin;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = 5;
                            ringParams.leftMargin = halfHeight + 12;
                            frontViews.add(container);
                        } else if (i == 2) {
                            linearMarginParams.bottomMargin = offsetMargin;
                            linearMarginParams.rightMargin = halfHeight + offsetMargin;
                            linearMarginParams.topMargin = offsetMargin;
                            linearMarginParams.leftMargin = 0;
                            ringParams.bottomMargin = 0;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = offsetMargin + 11;
                            ringParams.leftMargin = 3;
                            frontViews.add(container);
                        } else if (i == 3) {
                            linearMarginParams.bottomMargin = offsetMargin;
                            linearMarginParams.rightMargin = 0;
                            linearMarginParams.topMargin = offsetMargin;
                            linearMarginParams.leftMargin = halfHeight + offsetMargin;
                            ringParams.bottomMargin = 0;
                            ringParams.rightMargin = 0;
                            ringParams.topMargin = offsetMargin + 11;
                            ringParams.leftMargin = halfHeight + 12;
                            frontViews.add(container);
                        }
                    }
                    // The container fills the cell; only the token and ring inside it are offset.
                    container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ringLayout.setLayoutParams(ringParams);
                    playerView.setLayoutParams(linearMarginParams);
                }
                // A cell with 3 or 4 children is emptied and rebuilt from frontViews in index
                // order. Only children that contain img_player were added to frontViews, so any
                // other child is dropped from the cell here.
                if (target.getChildCount() == 3 || target.getChildCount() == 4) {
                    target.removeAllViews();
                    for (int index = 0; index < frontViews.size(); index++) {
                        View frontView = (View) frontViews.get(index);
                        frontView.bringToFront();
                        if (index == 2 || index == 3) {
                            ((View) frontViews.get(index)).bringToFront();
                        }
                        target.addView((View) frontViews.get(index));
                    }
                }
            } else if (target.getChildCount() == 1) {
                View container = target.getChildAt(0);
                // The width comes from defaultSizeY and the height from defaultSizeX.
                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(AppUtils.defaultSizeY,
                        AppUtils.defaultSizeX);
                ImageView playerView = (ImageView) container.findViewById(com.w2p.ludo.R.id.img_player);
                LinearLayout ringLayout = (LinearLayout) container.findViewById(com.w2p.ludo.R.id.img_ring);
                // Without img_player the single child is left untouched.
                if (playerView != null) {
                    LinearLayout.LayoutParams playerParams = new LinearLayout.LayoutParams(-1, -1);
                    playerParams.bottomMargin = pendingState;
                    playerParams.rightMargin = 0;
                    playerParams.topMargin = 0;
                    playerParams.leftMargin = 0;
                    playerView.setLayoutParams(playerParams);
                    frameParams.gravity = 17;
                    FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams(ringWidth - 10, ringHeight - 10);
                    ringParams.gravity = 81;
                    ringParams.bottomMargin = bottomInset;
                    ringLayout.setLayoutParams(ringParams);
                    container.setLayoutParams(frameParams);
                }
            }
        } catch (Exception e) {
            // Any failure during layout shows the exception text in a toast instead of crashing.
            // Work already done stays applied, so an exception after removeAllViews leaves only
            // the views re-added so far.
            Toast.makeText(ActivityLudoBoard.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * i indexes emojiItems. In local mode the message goes to the shared chat; otherwise it goes
     * privately to the user at currentUserIndex, which must be a valid index into allUsers.
     */
    @Override
    public final void onPlayerSelected(final int i) {
        EmojiItem emojiItem = (EmojiItem) emojiItems.get(i);
        if (isLocalMode) {
            sendChatMessage(emojiItem.message);
        } else {
            sendPrivateChat(emojiItem.message, ((UserData) allUsers.get(currentUserIndex)).getUserId());
        }

    }


}
