// Stand-in (stubs/): gRPC's ConnectivityStateInfo.
package rpc;

public class StateInfo {
    public final ConnectionState state;

    public StateInfo(ConnectionState state) {
        this.state = state;
    }
}
