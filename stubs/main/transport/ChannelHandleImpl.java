// Stand-in (stubs/): gRPC's ManagedChannelImpl.SubchannelImpl (its channel, address groups and started flag).
package transport;

import java.util.List;

import rpc.ChannelHandle;

public class ChannelHandleImpl implements ChannelHandle {
    public final ChannelCore channel;
    public List groups;
    public boolean started;
    public boolean connectRequested;

    public ChannelHandleImpl(ChannelCore channel, List groups) {
        this.channel = channel;
        this.groups = groups;
    }

    @Override
    public void connect() {
        connectRequested = true;
    }
}
