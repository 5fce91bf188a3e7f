// Stand-in (stubs/): AppCompat's AppCompatDelegateImpl as its renamed pieces use it (host context, key dispatch, panels).
package app.ludo.tasks;

import android.content.Context;
import android.util.SparseArray;
import android.view.KeyEvent;

public class CompatDelegate {
    public final Context context;
    /** The open panels by feature id. */
    public final SparseArray<Object> panels = new SparseArray<>();

    public CompatDelegate(Context context) {
        this.context = context;
    }

    /** The delegate itself consumes no key; false lets the view hierarchy handle it. */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    /** The panel for featureId, made on first use. */
    public Object getPanel(int featureId) {
        Object panel = panels.get(featureId);
        if (panel == null) {
            panel = new Object();
            panels.put(featureId, panel);
        }
        return panel;
    }

    public void closePanel(Object panel, boolean doCallback) {
        int index = panels.indexOfValue(panel);
        if (index >= 0) {
            panels.removeAt(index);
        }
    }
}
