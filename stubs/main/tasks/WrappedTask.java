// Stand-in (stubs/): a library runnable that runs a queued action on the executor's thread.
package tasks;

import jobs.QueuedAction;

public class WrappedTask implements Runnable {
    public final int kind;
    public final QueuedAction queued;

    public WrappedTask(int kind, QueuedAction queued) {
        this.kind = kind;
        this.queued = queued;
    }

    @Override
    public void run() {
        queued.action.run();
    }
}
