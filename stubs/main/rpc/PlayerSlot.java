// Stand-in (stubs/): gRPC's EquivalentAddressGroup (addresses plus attributes; equal by addresses and attributes).
package rpc;

import java.util.List;
import java.util.Objects;

public final class PlayerSlot {
    public final List addresses;
    public final AttributeSet attributes;

    public PlayerSlot(List addresses, AttributeSet attributes) {
        this.addresses = addresses;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlayerSlot)) {
            return false;
        }
        PlayerSlot slot = (PlayerSlot) other;
        // Attributes are compared by identity here; gRPC compares them with equals.
        return addresses.equals(slot.addresses) && attributes == slot.attributes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(addresses, attributes);
    }
}
