package app.raltenix.board;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.FrameLayout;

import java.util.ArrayList;

import y.c_2;

public final class CoinStackView extends FrameLayout {

    public final LayerDrawable layers;
    public int index;

    /**
     * Creates a view whose background layers the drawable of the given resource.
     *
     * @param context context used to load drawables
     * @param res drawable resource id
     */
    public CoinStackView(Context context, int res) {
        super(context);
        // Clipping is off so children and outlines may draw past this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setClipToOutline(false);
        ArrayList<Drawable> drawables = new ArrayList<>();
        drawables.add(c_2.b(context, res));

        Drawable[] array = new Drawable[drawables.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = drawables.get(i);
        }

        // This single LayerDrawable is the background and is returned by getLayersDrawable, so
        // changes to it show on the view.
        this.layers = new LayerDrawable(array);
        if (array.length > 1) {
            this.layers.setLayerInset(1, 8, 8, 8, 8);
        }
        setBackground(this.layers);
    }

    /**
     * Returns the stored index.
     */
    public int getIndex() {
        return index;
    }

    /**
     * Returns the layered background drawable.
     */
    public LayerDrawable getLayersDrawable() {
        return layers;
    }

    /**
     * Stores the index.
     */
    public void setIndex(int i) {
        // The index is only stored here. Nothing in this class reads it.
        this.index = i;
    }
}
