// Stand-in (stubs/): gRPC's channel runnables the shrinker merged; kind 4 is the name-resolution refresh.
package transport;

public final class ChannelTask implements Runnable {
    public final int kind;
    public final ChannelHelper helper;

    public ChannelTask(int kind, ChannelHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    /** The refresh is taken: the request flag goes back to false. */
    @Override
    public void run() {
        helper.refreshRequested = false;
    }
}
