// Stand-in (stubs/): gRPC's ManagedChannelImpl.LbHelperImpl (its channel and the refresh-requested flag).
package transport;

public class ChannelHelper {
    public final ChannelCore channel;
    public boolean refreshRequested;

    public ChannelHelper(ChannelCore channel) {
        this.channel = channel;
    }
}
