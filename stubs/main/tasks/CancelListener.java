// Stand-in (stubs/): Play services' OnCanceledListener under the name the shrinker gave it.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

public interface CancelListener extends OnCanceledListener {
}
