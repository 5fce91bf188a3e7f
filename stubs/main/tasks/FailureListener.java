// Stand-in (stubs/): Play services' OnFailureListener under the name the shrinker gave it.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
