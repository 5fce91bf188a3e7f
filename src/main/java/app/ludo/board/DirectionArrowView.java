/*
 * Builds a frame whose background is a LayerDrawable holding a coin image and, for four specific
 * positions, a coloured arrow drawn over it. The constructor gathers the drawables in a list and
 * copies them into an array for the LayerDrawable. It then insets the arrow layer so the arrow is
 * pushed against one edge, chosen by the position. The same LayerDrawable is set as the background
 * and returned by getLayersDrawable. The index field is only stored and returned by this class.
 */
package app.ludo.board;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;

import com.w2p.ludo.R;

import java.util.ArrayList;
import java.util.List;

import compat.Defaults;
import drawablecompat.CoinDrawables;
import resourcecompat.DrawableLoader;
import resourcecompat.ResourceCache;

public final class DirectionArrowView extends FrameLayout {
    /**
     * Slot number assigned by callers through setIndex; nothing in this class reads it.
     */
    public int index;
    public final LayerDrawable layers;

    public DirectionArrowView(Context context, int playerImg, int playerPos) {
        super(context);
        // Turning off clipping for children, padding and outline lets drawn content extend past
        // this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setClipToOutline(false);

        List<Drawable> drawableList = new ArrayList<>();
        Object lock = Defaults.lock;
        drawableList.add(CoinDrawables.load(context, playerImg));

        // Positions 13, 26, 39 and 52 add the yellow, blue, red and green arrow. Any other
        // position adds no arrow, so the background has only the coin layer.
        if (playerPos != 13) {
            if (playerPos != 26) {
                if (playerPos != 39) {
                    if (playerPos == 52) {
                        Resources res4 = getResources();
                        ThreadLocal threadLocal4 = ResourceCache.threadLocal;
                        drawableList.add(DrawableLoader.load(res4, R.drawable.green_arrow, null));
                    }
                } else {
                    Resources res3 = getResources();
                    ThreadLocal threadLocal3 = ResourceCache.threadLocal;
                    drawableList.add(DrawableLoader.load(res3, R.drawable.red_arrow, null));
                }
            } else {
                Resources res2 = getResources();
                ThreadLocal threadLocal2 = ResourceCache.threadLocal;
                drawableList.add(DrawableLoader.load(res2, R.drawable.blue_arrow, null));
            }
        } else {
            Resources res = getResources();
            ThreadLocal threadLocal = ResourceCache.threadLocal;
            drawableList.add(DrawableLoader.load(res, R.drawable.yellow_arrow, null));
        }

        int i = 0;
        Drawable[] drawableArray = new Drawable[drawableList.size()];
        while (i < drawableArray.length) {
            drawableArray[i] = drawableList.get(i);
            i++;
        }

        layers = new LayerDrawable(drawableArray);

        // Layer 1 exists only when an arrow was added, so this guard keeps a coin-only drawable
        // from being asked for a layer it lacks.
        if (drawableArray.length > 1) {
            layers.setLayerInset(1, 8, 8, 8, 8);
        }

        // Insets are left, top, right, bottom, and each direction leaves one side at zero.
        // Example: position 13 gives 15, 0, 15, 17, which holds the arrow against the top edge
        // with 17 pixels kept free at the bottom.
        if (playerPos != 13) {
            if (playerPos != 26) {
                if (playerPos != 39) {
                    if (playerPos == 52) {
                        layers.setLayerInset(1, 0, 15, 17, 15);
                    }
                } else {
                    layers.setLayerInset(1, 15, 17, 15, 0);
                }
            } else {
                layers.setLayerInset(1, 17, 15, 0, 15);
            }
        } else {
            layers.setLayerInset(1, 15, 0, 15, 17);
        }

        setBackground(layers);
    }

    public int getIndex() {
        return index;
    }

    public LayerDrawable getLayersDrawable() {
        return layers;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
