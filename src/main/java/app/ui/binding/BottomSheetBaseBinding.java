/*
 * Holds final references to a bottom sheet's cancel and confirm buttons, its top and bottom
 * containers, a progress bar, a list and two title texts. The constructor passes the root to
 * ViewDataBinding with no binding component and no observed fields, then stores each view exactly
 * once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {

   public final AppCompatButton btnCancel;
   public final AppCompatButton btnConfirm;
   public final ConstraintLayout consBottom;
   public final ConstraintLayout consTop;
   public final ProgressBar itemProgress;
   public final RecyclerView listView;
   public final AppCompatTextView txtTitle;
   public final AppCompatTextView txtTitles;

   public BottomSheetBaseBinding(View _root,
         AppCompatButton btnCancel, AppCompatButton btnConfirm, ConstraintLayout consBottom,
         ConstraintLayout consTop, ProgressBar itemProgress, RecyclerView listView,
         AppCompatTextView txtTitle, AppCompatTextView txtTitles) {
      // The fields are assigned only after this call, so they are unset while the ViewDataBinding
      // constructor runs, and a null argument stays null.
      super(null, _root, 0);
      this.btnCancel = btnCancel;
      this.btnConfirm = btnConfirm;
      this.consBottom = consBottom;
      this.consTop = consTop;
      this.itemProgress = itemProgress;
      this.listView = listView;
      this.txtTitle = txtTitle;
      this.txtTitles = txtTitles;
   }
}
