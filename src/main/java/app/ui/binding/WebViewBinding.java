/*
 * Binds a layout holding a WebView and a ProgressBar. Three slots are mapped and the two views are
 * passed to WebViewBaseBinding's constructor. The root RelativeLayout's tag is cleared before the
 * binding is stored on the root and a first rebind is requested. The dirty flag moves between 1
 * and 0 without any view being updated.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.w2p.ludo.R;

public final class WebViewBinding extends WebViewBaseBinding {

   public static final android.util.SparseIntArray idViews = new android.util.SparseIntArray();

   static {
      idViews.put(R.id.webview, 1);
      idViews.put(R.id.progressbar, 2);
   }

   public long mDirtyFlags = -1L;

   public WebViewBinding(android.view.View root) {
      // 3 slots: index 0 for the root, 1 for webview and 2 for progressbar.
      this(root, mapBindings(null, root, 3, null, idViews));
   }

   // bindings holds the layout root at index 0 and the views of idViews at their indices
   private WebViewBinding(View root, Object[] bindings) {
      // The ProgressBar (slot 2) is passed before the WebView (slot 1), matching the base
      // constructor's parameter order rather than id order.
      super(root, (ProgressBar) bindings[2], (WebView) bindings[1]);
      ((RelativeLayout) bindings[0]).setTag(null);

      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0x0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
