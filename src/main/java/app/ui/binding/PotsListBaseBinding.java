/*
 * Holds the single RecyclerView of a list screen as a final field, set once by the constructor
 * with zero observable fields tracked.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PotsListBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;


  public PotsListBaseBinding(View _root, RecyclerView recyclerView) {
    super(null, _root, 0);
    this.recyclerView = recyclerView;


  }



}
