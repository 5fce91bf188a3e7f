// Stand-in (stubs/): the PhonePe SDK's JavaScript bridge callback (not served).
package bridge;

public interface BridgeCallback {
}
