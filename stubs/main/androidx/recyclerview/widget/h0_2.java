// Stand-in (stubs/): the shrunk name of RecyclerView.Adapter. a() = getItemCount, e = onBindViewHolder,
// f(parent) = onCreateViewHolder, d() = notifyDataSetChanged.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class h0_2 extends RecyclerView.Adapter<h1_2> {

    public abstract int a();

    public abstract void e(h1_2 holder, int position);

    public abstract h1_2 f(RecyclerView parent);

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(h1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public h1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent);
    }
}
