// Stand-in (stubs/): Play services' OnSuccessListener under the name the shrinker gave it.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener<Object> {
}
