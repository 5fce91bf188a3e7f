// Stand-in (stubs/): Play services' TaskCompletionSource under the name the shrinker gave it.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionSource<T> extends TaskCompletionSource<T> {
}
