// Stand-in (stubs/): gRPC's ConnectivityState.
package rpc;

public enum ConnectionState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
