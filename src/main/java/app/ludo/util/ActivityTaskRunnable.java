/*
 * Runnable whose run only casts the holder's owner to ActivityLudoLobby; type selects between two
 * branches that do the same thing.
 */
package app.ludo.util;

import com.w2p.ludo.ludo.ActivityLudoLobby;

import app.ludo.tasks.ConnectivityReceiver;

// Deferred task for the ActivityLudoLobby held by a ConnectivityReceiver
public final class ActivityTaskRunnable implements Runnable {
    public final int type;
    public final ConnectivityReceiver holder;

    public ActivityTaskRunnable(ConnectivityReceiver holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // A holder whose owner is some other activity makes run throw ClassCastException on
        // whatever thread executes it.
        switch (type) {
            case 0:
                ((ActivityLudoLobby) holder.owner).getClass();
                break;
            default:
                ((ActivityLudoLobby) holder.owner).getClass();
                break;
        }
    }
}
