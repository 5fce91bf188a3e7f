package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing around each cell of a grid (the avatar picker). */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    /** Space on each side of a cell, in pixels. */
    public final int space = 8;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
