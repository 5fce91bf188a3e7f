package net;

import android.content.Context;

import java.net.URISyntaxException;

import app.ludo.util.AppUtils;
import socket.ChatSocket;

/**
 * The chat socket of one match, made with the same options as the game socket plus the match's
 * joinedId and token in the query. get() makes a new one when the joinedId changes.
 */
public final class SocketManager {
    public static SocketManager instance;
    public final String joinedId;
    public final ChatSocket socket;

    public SocketManager(Context context, String joinedId, String token) {
        this.joinedId = joinedId;
        try {
            ha.a_2 options = new ha.a_2();
            options.u = true;
            options.q = true;
            options.s = 1000L;
            options.t = 5000L;
            options.r = 50;
            options.n = new String[]{"websocket"};
            options.d = true;
            options.b = "/socket.io";
            options.p = "userId=" + AppUtils.getStringPref("userId") + "&joinedId=" + joinedId + "&token=" + token;
            this.socket = (ChatSocket) ha.b_2.a(options);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized SocketManager get(Context context, String joinedId, String token) {
        if (instance == null || !String.valueOf(instance.joinedId).equals(String.valueOf(joinedId))) {
            release();
            instance = new SocketManager(context, joinedId, token);
        }
        return instance;
    }

    /** Closes the chat socket, if any; the next get() makes a new one. */
    public static synchronized void release() {
        if (instance != null) {
            instance.socket.close();
            instance = null;
        }
    }
}
