// Stand-in (stubs/): gRPC's ManagedChannelImpl as its subchannels use it (the sync context).
package transport;

public class ChannelCore {
    public final SyncContext syncContext = new SyncContext();
}
