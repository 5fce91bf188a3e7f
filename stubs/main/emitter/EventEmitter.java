// Stand-in (stubs/): Engine.IO's Emitter under the name the shrinker gave it.
package emitter;

import io.socket.emitter.Emitter;

public class EventEmitter extends Emitter {
}
