// Stand-in (stubs/): gRPC's Subchannel.
package rpc;

public interface ChannelHandle {
    void connect();
}
