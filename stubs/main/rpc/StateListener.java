// Stand-in (stubs/): gRPC's SubchannelStateListener.
package rpc;

public interface StateListener {
    void onConnectivityChange(StateInfo stateInfo);
}
