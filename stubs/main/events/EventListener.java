// Stand-in (stubs/): socket.io's Emitter.Listener under another name; call and onEvent stand for each other.
package events;

import io.socket.emitter.Emitter;

public interface EventListener extends Emitter.Listener {
    @Override
    default void call(Object... args) {
        onEvent(args);
    }

    default void onEvent(Object... args) {
    }
}
