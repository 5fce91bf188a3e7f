// Stand-in (stubs/): kotlinx.coroutines' JobImpl under the package the shrinker gave it; hands on to the real one.
package eventloop;

import java.util.concurrent.CancellationException;

public class JobImpl extends kotlinx.coroutines.JobImpl implements Job {
    public JobImpl() {
        super(null);
    }

    /** The message a cancellation without a cause carries. */
    public String cancellationMessage() {
        return "Job was cancelled";
    }

    public void cancelWith(CancellationException cause) {
        cancel(cause);
    }
}
