// Stand-in (stubs/): Dagger factory of the file module: kind 0 the timer listener, kind 1 the network client.
package factories;

import game.GameStateListener;
import network.NetworkClient;
import provider.Provider;

public final class NetworkFactory implements Provider {
    public final FileModule module;
    public final int kind;

    public NetworkFactory(FileModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new GameStateListener() : new NetworkClient();
    }
}
