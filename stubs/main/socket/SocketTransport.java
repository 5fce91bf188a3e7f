// Stand-in (stubs/): Engine.IO's Transport as its packet handler uses it (state and events).
package socket;

import java.util.logging.Logger;

import emitter.EventEmitter;
import engine.ReadyState;

public class SocketTransport extends EventEmitter {
    public static final Logger LOGGER = Logger.getLogger(SocketTransport.class.getName());

    public ReadyState readyState;
    public boolean opened;
}
