/*
 * Keeps final references to a list screen's recycler, an empty-state layout with its image and
 * message, a retry button and a badge row. A subclass that has already found these views passes
 * them in once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    public final ImageView imgEmpty;
    public final LinearLayout lnrBadge;
    public final RecyclerView recycler;
    public final AppCompatButton retry;
    public final TextView txtNoData;

    
    public ListBaseBinding(View root, LinearLayout emptyLayout, ImageView imgEmpty, LinearLayout lnrBadge, RecyclerView recycler, AppCompatButton retry, TextView txtNoData) {
        // Zero observed fields and no binding component, so no data changes are tracked here.
        super(null, root, 0);
        this.emptyLayout = emptyLayout;
        this.imgEmpty = imgEmpty;
        this.lnrBadge = lnrBadge;
        this.recycler = recycler;
        this.retry = retry;
        this.txtNoData = txtNoData;
    }
}
