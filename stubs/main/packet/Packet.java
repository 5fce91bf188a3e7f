// Stand-in (stubs/): Engine.IO's Packet under the name the shrinker gave it.
package packet;

public class Packet<T> extends io.socket.engineio.parser.Packet<T> {
    public Packet(String type) {
        super(type);
    }
}
