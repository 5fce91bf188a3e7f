// Stand-in (stubs/): a second shrunk name of Play services' OnCompleteListener, as FcmTokenListener implements it.
package completion;

import com.google.android.gms.tasks.Task;

public interface TaskListener {
    void onComplete(Task task);
}
