// Stand-in (stubs/): gRPC's RoundRobinLoadBalancer as its subchannel listener uses it.
package balancing;

import java.util.HashMap;
import java.util.Map;

import rpc.ChannelHandle;
import rpc.ConnectionState;
import rpc.StateInfo;

public class ChildBalancer {
    /** Channels by address group. */
    public final HashMap channels = new HashMap();
    /** The transport.ChannelHelper. */
    public final Object helper;
    private static final Map<ChannelHandle, StateRef> STATES = new HashMap<>();
    /** The state last worked out from the channels. */
    public ConnectionState state = ConnectionState.IDLE;

    public ChildBalancer(Object helper) {
        this.helper = helper;
    }

    /** The state holder of channel, made (IDLE) on first use. */
    public static synchronized StateRef stateRefOf(ChannelHandle channel) {
        StateRef ref = STATES.get(channel);
        if (ref == null) {
            ref = new StateRef(new StateInfo(ConnectionState.IDLE));
            STATES.put(channel, ref);
        }
        return ref;
    }

    /** READY when any channel is ready, else CONNECTING when any connects, else TRANSIENT_FAILURE (IDLE with none). */
    public void updateState() {
        ConnectionState result = channels.isEmpty() ? ConnectionState.IDLE : ConnectionState.TRANSIENT_FAILURE;
        for (Object channel : channels.values()) {
            ConnectionState channelState = ((StateInfo) stateRefOf((ChannelHandle) channel).value).state;
            if (channelState == ConnectionState.READY) {
                result = ConnectionState.READY;
                break;
            }
            if (channelState == ConnectionState.CONNECTING || channelState == ConnectionState.IDLE) {
                result = ConnectionState.CONNECTING;
            }
        }
        state = result;
    }
}
