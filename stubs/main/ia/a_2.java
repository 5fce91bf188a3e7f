// Stand-in (stubs/): the shrunk name of socket.io's Emitter.Listener; a = call.
package ia;

import io.socket.emitter.Emitter;

public interface a_2 extends Emitter.Listener {
    void a(Object... args);

    @Override
    default void call(Object... args) {
        a(args);
    }
}
