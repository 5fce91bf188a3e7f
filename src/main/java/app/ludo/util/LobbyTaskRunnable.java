/*
 * Runnable that only casts the holder's owner to ActivityLudoLobby; all four type branches do the
 * same thing.
 */
package app.ludo.util;

import com.w2p.ludo.ludo.ActivityLudoLobby;

import app.ludo.callbacks.NetworkStateCallback;

// Deferred task for the ActivityLudoLobby held by a NetworkStateCallback
public final class LobbyTaskRunnable implements Runnable {
    public final int type;
    public final NetworkStateCallback holder;

    public LobbyTaskRunnable(NetworkStateCallback holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // A holder owned by another activity makes run throw ClassCastException on the executing
        // thread, whatever the type.
        switch (type) {
            case 0:
                ((ActivityLudoLobby) holder.owner).getClass();
                break;
            case 1:
                ((ActivityLudoLobby) holder.owner).getClass();
                break;
            case 2:
                ((ActivityLudoLobby) holder.owner).getClass();
                break;
            default:
                ((ActivityLudoLobby) holder.owner).getClass();
                break;
        }
    }
}
