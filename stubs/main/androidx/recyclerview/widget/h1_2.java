// Stand-in (stubs/): the shrunk name of RecyclerView.ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public class h1_2 extends RecyclerView.ViewHolder {
    public h1_2(View itemView) {
        super(itemView);
    }
}
