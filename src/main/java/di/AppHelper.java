package di;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.w2p.ludo.ludo.LudoModel.JoinData;
import com.w2p.ludo.ludo.LudoModel.MatchStartData;

import org.json.JSONObject;

import java.util.ArrayDeque;

import app.ludo.util.DataCallback;
import app.ludo.util.SocketConnectionManager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import json.FieldAlias;
import json.JsonName;
import v7.c_2;
import wallet.GameState;

/**
 * The game socket as the lobby and the boards see it. It sits on the shared socket of
 * SocketConnectionManager, turns the server's events into JoinData / MatchStartData and hands
 * them to the listener set for that event; sends go out as socket events.
 *
 * Server to client: JOIN_DATA (JoinData), MATCH_EVENT, MATCH_RESULT and MATCH_STATE
 * (MatchStartData). Client to server: JOIN (sent by the lobby itself), REJOIN and GAME; chat goes
 * out as CHAT on the chat socket of net.SocketManager.
 */
public class AppHelper {
    public static final String EVENT_JOIN_DATA = "JOIN_DATA";
    public static final String EVENT_MATCH_EVENT = "MATCH_EVENT";
    public static final String EVENT_MATCH_RESULT = "MATCH_RESULT";
    public static final String EVENT_MATCH_STATE = "MATCH_STATE";
    public static final String EVENT_REJOIN = "REJOIN";
    public static final String EVENT_GAME = "GAME";
    public static final String EVENT_CHAT = "CHAT";

    public static AppHelper instance;

    /**
     * Reads the server's JSON with the key names the models give (v7.c_2, json.JsonName,
     * json.FieldAlias), as the REST converter rb.a_2 does.
     */
    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        c_2 name = field.getAnnotation(c_2.class);
        JsonName otherName = field.getAnnotation(JsonName.class);
        FieldAlias alias = field.getAnnotation(FieldAlias.class);
        return name != null ? name.value() : otherName != null ? otherName.value()
                : alias != null ? alias.value() : field.getName();
    }).create();

    /** The context of the latest getInstance caller. */
    public Context context;

    /** JoinData from JOIN_DATA: the lobby's join handler and the board's rejoin trigger. */
    public DataCallback joinDataListener;
    public DataCallback errorListener;
    /** MatchStartData from MATCH_EVENT. */
    public DataCallback matchStartListener;
    /** MatchStartData from MATCH_RESULT. */
    public DataCallback lobbyListener;
    public DataCallback diceListener;
    /** MatchStartData from MATCH_STATE (the reply to REJOIN). */
    public DataCallback matchStartReadyListener;
    public DataCallback quitListener;
    /** The reason String of a socket disconnect. */
    public DataCallback moveListener;
    /** The message String of a failed connect. */
    public DataCallback reconnectListener;
    /** Both of the above. */
    public DataCallback socketListener;

    private volatile GameState registeredSocket;
    /** Server messages that came while no listener of their kind was set, oldest first. */
    private final ArrayDeque<Object> pendingJoinData = new ArrayDeque<>();
    private final ArrayDeque<Object> pendingMatchEvents = new ArrayDeque<>();
    private final ArrayDeque<Object> pendingResults = new ArrayDeque<>();
    private final ArrayDeque<Object> pendingStates = new ArrayDeque<>();

    public AppHelper(Context context) {
        this.context = context;
    }

    public static AppHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AppHelper.class) {
                if (instance == null) {
                    instance = new AppHelper(context);
                }
            }
        }
        instance.context = context;
        return instance;
    }

    /** The shared game socket, made on first use. */
    public GameState socket() {
        return (GameState) SocketConnectionManager.getInstance(context).transport;
    }

    /**
     * Hooks the server events on the shared socket (once per socket) and opens it when it is not
     * connected. Setting a listener does the same, so a screen that only sets listeners is
     * connected too.
     */
    public synchronized void init() {
        GameState socket = socket();
        if (socket != registeredSocket) {
            registeredSocket = socket;
            socket.on(EVENT_JOIN_DATA, args -> receive(socket, pendingJoinData, parse(args, JoinData.class)));
            socket.on(EVENT_MATCH_EVENT, args -> receive(socket, pendingMatchEvents, parse(args, MatchStartData.class)));
            socket.on(EVENT_MATCH_RESULT, args -> receive(socket, pendingResults, parse(args, MatchStartData.class)));
            socket.on(EVENT_MATCH_STATE, args -> receive(socket, pendingStates, parse(args, MatchStartData.class)));
            socket.on(Socket.EVENT_DISCONNECT, args -> {
                if (socket != registeredSocket) {
                    return;
                }
                String reason = text(args);
                deliver(moveListener, reason);
                deliver(socketListener, reason);
            });
            socket.on(Socket.EVENT_CONNECT_ERROR, args -> {
                if (socket != registeredSocket) {
                    return;
                }
                String message = text(args);
                deliver(reconnectListener, message);
                deliver(socketListener, message);
            });
        }
        socket.connect();
    }

    /**
     * Hands a server message to the listeners of its kind, or keeps it until one is set. What comes
     * through a socket that disconnect() has let go is dropped.
     */
    private synchronized void receive(GameState from, ArrayDeque<Object> pending, Object data) {
        if (data == null || from != registeredSocket) {
            return;
        }
        DataCallback first = first(pending);
        DataCallback second = second(pending);
        if (first == null && second == null) {
            pending.add(data);
            return;
        }
        deliver(first, data);
        deliver(second, data);
    }

    private DataCallback first(ArrayDeque<Object> pending) {
        if (pending == pendingJoinData) {
            return joinDataListener;
        } else if (pending == pendingMatchEvents) {
            return matchStartListener;
        } else if (pending == pendingResults) {
            return lobbyListener;
        }
        return matchStartReadyListener;
    }

    private DataCallback second(ArrayDeque<Object> pending) {
        if (pending == pendingJoinData) {
            return errorListener;
        } else if (pending == pendingMatchEvents) {
            return null;
        } else if (pending == pendingResults) {
            return diceListener;
        }
        return quitListener;
    }

    /** Connects if needed and hands on what came for this kind before a listener was set. */
    private synchronized void attached(ArrayDeque<Object> pending) {
        init();
        while (!pending.isEmpty() && (first(pending) != null || second(pending) != null)) {
            Object data = pending.poll();
            deliver(first(pending), data);
            deliver(second(pending), data);
        }
    }

    private static <T> T parse(Object[] args, Class<T> type) {
        if (args == null || args.length == 0 || args[0] == null) {
            return null;
        }
        return GSON.fromJson(args[0].toString(), type);
    }

    private static String text(Object[] args) {
        return args == null || args.length == 0 || args[0] == null ? "" : args[0].toString();
    }

    private static void deliver(DataCallback listener, Object data) {
        if (listener == null || data == null) {
            return;
        }
        try {
            listener.accept(data);
        } catch (Exception e) {
            Log.e("AppHelper", "listener failed", e);
        }
    }

    public void setJoinDataListener(DataCallback listener) {
        joinDataListener = listener;
        attached(pendingJoinData);
    }

    public void setMatchStartListener(DataCallback listener) {
        matchStartListener = listener;
        attached(pendingMatchEvents);
    }

    public void setLobbyListener(DataCallback listener) {
        lobbyListener = listener;
        attached(pendingResults);
    }

    public void setMatchStartReadyListener(DataCallback listener) {
        matchStartReadyListener = listener;
        attached(pendingStates);
    }

    public void setSocketListener(DataCallback listener) {
        socketListener = listener;
        init();
    }

    public void setDiceListener(DataCallback listener) {
        diceListener = listener;
        attached(pendingResults);
    }

    public void setMoveListener(DataCallback listener) {
        moveListener = listener;
        init();
    }

    public void setQuitListener(DataCallback listener) {
        quitListener = listener;
        attached(pendingStates);
    }

    public void setReconnectListener(DataCallback listener) {
        reconnectListener = listener;
        init();
    }

    public void setErrorListener(DataCallback listener) {
        errorListener = listener;
        attached(pendingJoinData);
    }

    /** Drops every listener and every kept message; the socket stays as it is. */
    public synchronized void removeListeners() {
        pendingJoinData.clear();
        pendingMatchEvents.clear();
        pendingResults.clear();
        pendingStates.clear();
        joinDataListener = null;
        errorListener = null;
        matchStartListener = null;
        lobbyListener = null;
        diceListener = null;
        matchStartReadyListener = null;
        quitListener = null;
        moveListener = null;
        reconnectListener = null;
        socketListener = null;
    }

    /**
     * Closes the game socket (the next init makes a new one) and the chat socket. The listeners go
     * with the socket, so a finished board's listeners do not answer the next screen's socket.
     */
    public synchronized void disconnect() {
        removeListeners();
        SocketConnectionManager manager = SocketConnectionManager.instance;
        if (manager != null) {
            manager.release();
        }
        registeredSocket = null;
        net.SocketManager.release();
    }

    public void close() {
        disconnect();
    }

    /** Asks the server for the seat kept under data.joinedId; answered on MATCH_STATE. */
    public void rejoin(JSONObject request) {
        socket().emit(EVENT_REJOIN, request);
    }

    public void sendUserEvent(JSONObject request) {
        rejoin(request);
    }

    /** A typed game message {type, data}. */
    public void send(JSONObject message) {
        socket().emit(EVENT_GAME, message);
    }

    public void sendMessage(JSONObject message) {
        send(message);
    }

    public void sendEvent(JSONObject message) {
        send(message);
    }

    /** A chat message {type 1101 or 1103, data} on the match's chat socket. */
    public void sendChat(JSONObject message, String joinedId, String token) {
        net.SocketManager.get(context, joinedId, token).socket.emit(EVENT_CHAT, message);
    }
}
