// Stand-in (stubs/): the game server's realtime half: a socket.io (engine.io 4, websocket only) endpoint that seats
// players of a pot for their fee, starts the match, rolls the dice, relays rolls, moves and chat, moves the turn on
// and pays the winners.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Speaks the app's socket protocol (di.AppHelper): events JOIN, REJOIN, GAME and CHAT from the app; JOIN_DATA,
 * MATCH_EVENT, MATCH_RESULT, MATCH_STATE and ppm_chat_server to it. Every payload is one JSON object.
 *
 * A JOIN takes the fee split it carries (deposit, winning, bonus) from the user's wallet and seats the user at a
 * waiting table of that pot (301 to the joiner, 302 for each other seat); a table that does not fill within
 * {@link #lobbySeconds} closes and gives the fees back. With {@link #botOpponents} set (the default) the free seats
 * are filled at once by server-played opponents, which roll and move by a simple rule (the first coin that can move)
 * and end their own turns; otherwise the table waits for other socket clients. A full table gets 401. The game then
 * starts when every human seat's board has asked for its seat (REJOIN or GAME 501) or after {@link #boardWaitMs}:
 * 502 with the counter, then the first 601. The pot's settings (chat, prizes, game mode) come from the server's pot
 * list; a pot with game_mode 2 is a speed match, played against a match clock and a number of moves.
 */
public final class SocketDesk {
    /** Points of a speed match (401 speedModeScoreConfig). */
    static final int PER_SQUARE_MOVED = 1;
    static final int ON_CAPTURE = 20;
    static final int FIRST_COIN_IN_HOME = 50;
    static final int SECOND_COIN_IN_HOME = 30;

    private final GameServer server;
    private final ServerSocket listener;
    private final Gson gson = new Gson();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "SocketDesk-timer");
        thread.setDaemon(true);
        return thread;
    });

    /** Fill free seats with server-played opponents. */
    public volatile boolean botOpponents = true;
    /** Seconds a player has for a turn (401 gamePlayturnTime); the server ends a silent turn 3 s after it. */
    public volatile int turnSeconds = 30;
    /** The 502 counter (the board reads it as ms) and the pause before the first 601. */
    public volatile int startCounterMs = 1000;
    /** How long a started table waits for its boards before it deals the first turn anyway. */
    public volatile int boardWaitMs = 4000;
    /** Pause of a server-played opponent before its roll and before its move. */
    public volatile int botDelayMs = 700;
    /** Pause after a server-played opponent's move (or a roll that moves nothing) before it ends its turn itself. */
    public volatile int botEndMs = 3000;
    /** Seconds a table waits for its seats to fill (301 timeRemaining counts them down). */
    public volatile int lobbySeconds = 30;
    /** Length of a speed match in ms, counted from its first turn. */
    public volatile long speedMatchMs = 600_000;
    /** Turns each player of a speed match has (the users' moves). */
    public volatile int speedMoves = 24;
    /** The dice; its rolls fill {@link Table#upcoming} once {@link #rolls} is empty. */
    public final Random random = new Random();
    /** Rolls to deal before random ones, oldest first (a test queues them). */
    public final Deque<Integer> rolls = new java.util.concurrent.ConcurrentLinkedDeque<>();
    /** Every event received, as "userId NAME {json}", in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** The tables, oldest first. */
    public final List<Table> tables = new ArrayList<>();

    private int nextId = 1;

    /** One seat: a user of the app or a server-played opponent. */
    public static final class Seat {
        public final String userId;
        public final String userName;
        public final String userImage;
        public final boolean bot;
        public final String joinedId;
        /** Place of coins 1-4 on this seat's path: 0 base, 1..57 (57 home). */
        public final int[] places = new int[4];
        public int timeoutCnt;
        public boolean left;
        public boolean ready;
        /** Speed match: the points and the turns left. */
        public int score;
        public int moves;
        /** The fee taken at JOIN: deposit, winning, bonus. */
        final double[] fee;
        Conn conn;

        Seat(String userId, String userName, String userImage, boolean bot, String joinedId, double[] fee) {
            this.userId = userId;
            this.userName = userName;
            this.userImage = userImage;
            this.bot = bot;
            this.joinedId = joinedId;
            this.fee = fee;
        }

        boolean won() {
            for (int place : places) if (place != 57) return false;
            return true;
        }
    }

    /** One match of a pot. */
    public static final class Table {
        public final String potId;
        /** The pot as the server lists it (empty when it is not on the list). */
        final JsonObject pot;
        public final int maxUsers;
        public final String baseAmount;
        public final String winAmount;
        /** Prizes by rank, one per winner of the pot. */
        public final double[] prizes;
        /** The pot's game mode: 2 is a speed match. */
        public final int gameMode;
        /** The match token (301 token; the chat socket's token). */
        public final String token;
        public final List<Seat> seats = new ArrayList<>();
        public final long opened = System.currentTimeMillis();
        public boolean started;
        public boolean dealt;
        public boolean over;
        public int turn;
        public int diceIndex;
        public int diceNo;
        /** true after the turn holder's roll (701, or the opponent's own roll). */
        public boolean rolled;
        /** true after the turn's coin move (703). */
        public boolean moved;
        public long turnStart;
        /** Speed match: when its clock runs out (0 before the first turn). */
        public long matchEnd;
        /** The seats in the order they finished; at the end, the ranking. */
        public final List<Seat> ranked = new ArrayList<>();
        /** The turn's move took a coin home or captured one: the holder rolls again. */
        boolean bonus;
        /** Rolls still to come; 601 shows the first three after diceNo as nextThree. */
        public final Deque<Integer> upcoming = new ArrayDeque<>();
        ScheduledFuture<?> turnTimer;
        ScheduledFuture<?> startTimer;
        ScheduledFuture<?> clock;

        Table(String potId, JsonObject pot, JsonObject request, String token) {
            this.potId = potId;
            this.pot = pot;
            this.maxUsers = Math.max(2, Math.min(4, pot.has("maxUsers") ? pot.get("maxUsers").getAsInt() : 2));
            this.baseAmount = text(request, "amount");
            this.winAmount = text(pot, "winAmount");
            this.gameMode = pot.has("game_mode") ? pot.get("game_mode").getAsInt()
                    : request.has("gameMode") ? request.get("gameMode").getAsInt() : 1;
            this.token = token;
            int winners = pot.has("noOfWinners") ? Math.max(1, pot.get("noOfWinners").getAsInt()) : 1;
            this.prizes = new double[winners];
            double total = number(winAmount);
            for (int rank = 0; rank < winners; rank++) prizes[rank] = cents(total / winners);
            if (pot.has("winner_list") && pot.get("winner_list").isJsonArray()) {
                for (JsonElement entry : pot.getAsJsonArray("winner_list")) {
                    int rank = (int) number(text(entry.getAsJsonObject(), "rank")) - 1;
                    if (rank >= 0 && rank < winners) {
                        prizes[rank] = Math.round(total * number(text(entry.getAsJsonObject(), "percentage"))) / 100.0;
                    }
                }
            }
        }

        public Seat seat(String userId) {
            for (Seat seat : seats) if (seat.userId.equals(userId)) return seat;
            return null;
        }

        boolean speed() {
            return gameMode == 2;
        }

        /** The pot's chat setting (chat on unless the pot turns it off) and its message. */
        boolean chat() {
            return !pot.has("chat") || pot.get("chat").getAsBoolean();
        }
    }

    /** One socket.io connection. */
    final class Conn {
        final Socket socket;
        final OutputStream out;
        final String userId;
        final String token;
        /** Set on the chat socket (query joinedId). */
        final String joinedId;
        volatile boolean open = true;

        Conn(Socket socket, Map<String, String> query) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.userId = query.getOrDefault("userId", "");
            this.token = query.getOrDefault("token", "");
            this.joinedId = query.get("joinedId");
        }

        void emit(String event, JsonObject payload) {
            JsonArray packet = new JsonArray();
            packet.add(event);
            packet.add(payload);
            text("42" + gson.toJson(packet));
        }

        synchronized void text(String message) {
            if (!open) return;
            byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
            try {
                out.write(0x81);
                if (bytes.length < 126) {
                    out.write(bytes.length);
                } else if (bytes.length < 65536) {
                    out.write(126);
                    out.write(bytes.length >> 8);
                    out.write(bytes.length & 255);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) bytes.length >> shift) & 255);
                }
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            open = false;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final List<Conn> conns = Collections.synchronizedList(new ArrayList<>());

    SocketDesk(GameServer server) throws IOException {
        this.server = server;
        this.listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "SocketDesk-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** The address the app's socket connects to (ludo.socket.url). */
    public String url() {
        return "http://127.0.0.1:" + listener.getLocalPort();
    }

    /** Drops every table and connection. */
    public synchronized void reset() {
        for (Table table : tables) {
            table.over = true;
            cancelTimers(table);
        }
        tables.clear();
        received.clear();
        rolls.clear();
        synchronized (conns) {
            for (Conn conn : conns) conn.close();
            conns.clear();
        }
        botOpponents = true;
        turnSeconds = 30;
        startCounterMs = 1000;
        boardWaitMs = 4000;
        botDelayMs = 700;
        botEndMs = 3000;
        lobbySeconds = 30;
        speedMatchMs = 600_000;
        speedMoves = 24;
    }

    /** Cuts a user's game socket as a lost network would; the app's socket then connects again by itself. */
    public void drop(String userId) {
        synchronized (conns) {
            for (Conn conn : conns) if (conn.userId.equals(userId) && conn.joinedId == null) conn.close();
        }
    }

    /** The table a user sits at (newest first), or null. */
    public synchronized Table tableOf(String userId) {
        for (int i = tables.size() - 1; i >= 0; i--) {
            if (tables.get(i).seat(userId) != null) return tables.get(i);
        }
        return null;
    }

    // ---- transport ----

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket socket = listener.accept();
                Thread thread = new Thread(() -> serve(socket), "SocketDesk-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Conn conn = null;
        try {
            InputStream in = socket.getInputStream();
            String request = line(in);
            String key = null;
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                if (header.toLowerCase().startsWith("sec-websocket-key:")) key = header.substring(18).trim();
            }
            String target = request.split(" ")[1];
            if (key == null || !target.startsWith("/socket.io/") || !target.contains("transport=websocket")) {
                socket.getOutputStream().write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                socket.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            conn = new Conn(socket, query(target));
            conns.add(conn);
            conn.text("0{\"sid\":\"s" + System.nanoTime() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}");
            Conn pinged = conn;
            ScheduledFuture<?> ping = timer.scheduleAtFixedRate(() -> pinged.text("2"), 25, 25, TimeUnit.SECONDS);
            try {
                readFrames(conn, new DataInputStream(in));
            } finally {
                ping.cancel(false);
            }
        } catch (Exception e) {
            // The peer went away.
        } finally {
            if (conn != null) {
                conn.close();
                conns.remove(conn);
                closed(conn);
            }
        }
    }

    private void readFrames(Conn conn, DataInputStream in) throws IOException {
        while (true) {
            int first = in.read();
            if (first < 0) return;
            int second = in.readUnsignedByte();
            long length = second & 127;
            if (length == 126) length = in.readUnsignedShort();
            else if (length == 127) length = in.readLong();
            byte[] mask = new byte[4];
            if ((second & 128) != 0) in.readFully(mask);
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            int opcode = first & 15;
            if (opcode == 8) return;
            if (opcode == 9) {
                synchronized (conn) {
                    conn.out.write(0x8A);
                    conn.out.write(payload.length);
                    conn.out.write(payload);
                    conn.out.flush();
                }
            } else if (opcode == 1) {
                packet(conn, new String(payload, StandardCharsets.UTF_8));
            }
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder text = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') text.append((char) c);
        }
        return text.toString();
    }

    private static Map<String, String> query(String target) {
        Map<String, String> fields = new HashMap<>();
        int question = target.indexOf('?');
        if (question < 0) return fields;
        for (String pair : target.substring(question + 1).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** One engine.io packet: 4 = message (socket.io packet after it), 3 = pong, 1 = close. */
    private void packet(Conn conn, String packet) {
        if (packet.startsWith("1")) {
            conn.close();
        } else if (packet.startsWith("40")) {
            if (!authorised(conn)) {
                conn.text("44{\"message\":\"Not authorised\"}");
                return;
            }
            conn.text("40{\"sid\":\"c" + System.nanoTime() + "\"}");
            connected(conn);
        } else if (packet.startsWith("41")) {
            conn.close();
        } else if (packet.startsWith("42")) {
            JsonArray event = JsonParser.parseString(packet.substring(2)).getAsJsonArray();
            String name = event.get(0).getAsString();
            JsonObject payload = event.size() > 1 && event.get(1).isJsonObject() ? event.get(1).getAsJsonObject() : new JsonObject();
            received.add(conn.userId + " " + name + " " + payload);
            event(conn, name, payload);
        }
    }

    /** The game socket carries the REST session (userId and token); the chat socket the match token. */
    private boolean authorised(Conn conn) {
        if (conn.joinedId != null) {
            Table table = tableOf(conn.userId);
            return table != null && table.token.equals(conn.token);
        }
        synchronized (server) {
            for (GameServer.User user : server.usersByMobile.values()) {
                if (user.userId.equals(conn.userId) && conn.token.equals(user.token)) return true;
            }
        }
        return false;
    }

    // ---- protocol ----

    private synchronized void connected(Conn conn) {
        if (conn.joinedId != null) return;
        Table table = tableOf(conn.userId);
        if (table != null && !table.over) table.seat(conn.userId).conn = conn;
        conn.emit("JOIN_DATA", message(101, "Connected", null));
    }

    /**
     * A lobby that goes before its table starts gives up its seat and gets its fee back; a seat of a started table
     * waits for a new socket.
     */
    private synchronized void closed(Conn conn) {
        for (Table table : new ArrayList<>(tables)) {
            for (Seat seat : new ArrayList<>(table.seats)) {
                if (seat.conn != conn) continue;
                seat.conn = null;
                if (!table.started) {
                    table.seats.remove(seat);
                    pay(seat.userId, seat.fee[0], seat.fee[1], seat.fee[2]);
                }
            }
            if (!table.started && table.seats.isEmpty()) {
                cancelTimers(table);
                tables.remove(table);
            }
        }
    }

    private void event(Conn conn, String name, JsonObject payload) {
        switch (name) {
            case "JOIN":
                join(conn, payload);
                break;
            case "REJOIN":
                rejoin(conn, payload.has("data") && payload.get("data").isJsonObject() ? text(payload.getAsJsonObject("data"), "joinedId") : "");
                break;
            case "GAME":
                game(conn, payload.has("type") ? payload.get("type").getAsInt() : 0,
                        payload.has("data") && payload.get("data").isJsonObject() ? payload.getAsJsonObject("data") : new JsonObject());
                break;
            case "CHAT":
                chat(conn, payload);
                break;
            default:
                break;
        }
    }

    /** Refuses a user who still plays a match or whose wallet does not hold the fee split; else takes it and seats the user. */
    private void join(Conn conn, JsonObject request) {
        synchronized (this) {
            Table table = tableOf(conn.userId);
            if (table != null && !table.over && !table.seat(conn.userId).left) {
                conn.emit("JOIN_DATA", message(0, "You are already in a game", blocks()));
                return;
            }
        }
        double[] fee = {number(text(request, "deposit")), number(text(request, "winning")), number(text(request, "bonus"))};
        synchronized (server) {
            GameServer.User user = account(conn.userId);
            if (user == null || user.deposit < fee[0] || user.winning < fee[1] || user.bonus < fee[2]) {
                conn.emit("JOIN_DATA", message(0, "Not enough balance in your wallet to join this game", blocks()));
                return;
            }
            user.deposit = cents(user.deposit - fee[0]);
            user.winning = cents(user.winning - fee[1]);
            user.bonus = cents(user.bonus - fee[2]);
        }
        seat(conn, request, fee);
    }

    private synchronized void seat(Conn conn, JsonObject request, double[] fee) {
        String potId = text(request, "potId");
        Table table = null;
        for (Table waiting : tables) {
            if (!waiting.started && waiting.potId.equals(potId)) table = waiting;
        }
        if (table == null) {
            JsonObject pot = pot(potId);
            table = new Table(potId, pot != null ? pot : new JsonObject(), request, "m" + nextId++);
            tables.add(table);
            Table opened = table;
            table.startTimer = timer.schedule(() -> expire(opened), lobbySeconds, TimeUnit.SECONDS);
        }
        Seat seat = new Seat(conn.userId, text(request, "userName"), text(request, "userImage"), false, "j" + nextId++, fee);
        seat.conn = conn;
        table.seats.add(seat);
        JsonObject joined = new JsonObject();
        joined.addProperty("joinedId", seat.joinedId);
        joined.addProperty("token", table.token);
        joined.addProperty("timeRemaining", timeRemaining(table));
        joined.add("users", users(table, false));
        joined.addProperty("generateUserId", table.seats.get(0).userId);
        // The share code of the table (a number).
        joined.addProperty("code", 100000 + tables.indexOf(table));
        conn.emit("JOIN_DATA", message(301, "Joined", joined));
        for (Seat other : table.seats) {
            if (other != seat) {
                conn.emit("JOIN_DATA", message(302, "Opponent", opponent(other, table)));
                send(other, "JOIN_DATA", message(302, "Opponent", opponent(seat, table)));
            }
        }
        while (botOpponents && table.seats.size() < table.maxUsers) {
            Seat bot = new Seat("b" + nextId++, "Player " + (table.seats.size() + 1), "", true, "j" + nextId++, new double[3]);
            table.seats.add(bot);
            for (Seat other : table.seats) {
                if (other != bot) send(other, "JOIN_DATA", message(302, "Opponent", opponent(bot, table)));
            }
        }
        if (table.seats.size() == table.maxUsers) start(table);
    }

    /** Seconds left of the table's wait for its seats. */
    private int timeRemaining(Table table) {
        long left = table.opened + lobbySeconds * 1000L - System.currentTimeMillis();
        return (int) Math.max(0, (left + 999) / 1000);
    }

    /** The wait is over and the table is not full: it closes and its seats get their fees back. */
    private synchronized void expire(Table table) {
        if (table.started || !tables.contains(table)) return;
        tables.remove(table);
        for (Seat seat : table.seats) pay(seat.userId, seat.fee[0], seat.fee[1], seat.fee[2]);
    }

    private void start(Table table) {
        table.started = true;
        if (table.startTimer != null) table.startTimer.cancel(false);
        for (Seat seat : table.seats) seat.moves = table.speed() ? speedMoves : 0;
        JsonObject data = new JsonObject();
        data.add("users", boardUsers(table));
        data.addProperty("chat", table.chat());
        data.addProperty("chatMsg", text(table.pot, "chatMsg"));
        data.addProperty("gamePlayturnTime", turnSeconds);
        data.addProperty("first", money(table.prizes[0]));
        data.addProperty("second", table.prizes.length > 1 ? money(table.prizes[1]) : "0");
        if (table.speed()) addSpeed(table, data);
        JsonObject started = message(401, "Match started", data);
        for (Seat seat : table.seats) send(seat, "MATCH_EVENT", started);
        table.startTimer = timer.schedule(() -> deal(table), boardWaitMs, TimeUnit.MILLISECONDS);
    }

    /**
     * A board (or a lobby that kept its seat) asks for the user's seat its joinedId names: before the deal it is
     * counted ready; between the deal and the first turn it keeps the seat and gets that turn (601) with the others;
     * later it gets the live state. A seat of a finished match, or none, gets 402 and no other table
     * of the user is touched.
     */
    private synchronized void rejoin(Conn conn, String joinedId) {
        Table table = null;
        Seat seat = null;
        for (Table each : tables) {
            for (Seat named : each.seats) {
                if (named.joinedId.equals(joinedId) && named.userId.equals(conn.userId)) {
                    table = each;
                    seat = named;
                }
            }
        }
        if (seat == null || table.over) {
            conn.emit("MATCH_STATE", message(402, "This game is over", null));
            return;
        }
        seat.conn = conn;
        if (!table.started) {
            JsonObject data = state(table);
            data.addProperty("matchStatus", false);
            conn.emit("MATCH_STATE", message(1001, "Waiting", data));
        } else if (!table.dealt) {
            ready(table, seat);
        } else if (table.diceIndex > 0) {
            JsonObject data = state(table);
            data.addProperty("matchStatus", true);
            conn.emit("MATCH_STATE", message(1001, "Match state", data));
        }
    }

    private void ready(Table table, Seat seat) {
        seat.ready = true;
        for (Seat other : table.seats) if (!other.bot && !other.ready) return;
        if (table.startTimer != null) table.startTimer.cancel(false);
        table.startTimer = null;
        deal(table);
    }

    /** 502 with the counter to every board, then the first turn after it. */
    private synchronized void deal(Table table) {
        if (table.dealt || table.over) return;
        table.dealt = true;
        JsonObject counter = new JsonObject();
        counter.addProperty("counter", startCounterMs);
        for (Seat seat : table.seats) send(seat, "MATCH_EVENT", message(502, "Game starts", counter));
        table.turn = 0;
        timer.schedule(() -> nextTurn(table, 0), startCounterMs, TimeUnit.MILLISECONDS);
    }

    private synchronized void nextTurn(Table table, int seatIndex) {
        if (table.over) return;
        while (table.upcoming.size() < 4) table.upcoming.add(rolls.isEmpty() ? 1 + random.nextInt(6) : rolls.poll());
        table.turn = seatIndex;
        table.diceIndex++;
        table.diceNo = table.upcoming.poll();
        table.rolled = false;
        table.moved = false;
        table.bonus = false;
        table.turnStart = System.currentTimeMillis();
        if (table.speed() && table.matchEnd == 0) {
            table.matchEnd = table.turnStart + speedMatchMs;
            table.clock = timer.schedule(() -> clockOut(table), speedMatchMs, TimeUnit.MILLISECONDS);
        }
        JsonObject turn = state(table);
        for (Seat seat : table.seats) send(seat, "MATCH_EVENT", message(601, "Turn", turn));
        if (table.turnTimer != null) table.turnTimer.cancel(false);
        int index = table.diceIndex;
        table.turnTimer = timer.schedule(() -> timeUp(table, index), turnSeconds * 1000L + 3000, TimeUnit.MILLISECONDS);
        Seat holder = table.seats.get(seatIndex);
        if (holder.bot) {
            timer.schedule(() -> botRoll(table, index), botDelayMs, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void game(Conn conn, int type, JsonObject data) {
        Table table = tableOf(conn.userId);
        if (table == null || !table.started || table.over) return;
        Seat seat = table.seat(conn.userId);
        if (seat.left) return;
        int diceIndex = data.has("diceIndex") ? data.get("diceIndex").getAsInt() : -1;
        Seat holder = table.seats.get(table.turn);
        switch (type) {
            case 501:
                seat.conn = conn;
                if (!table.dealt) ready(table, seat);
                break;
            case 701:
                if (seat == holder && diceIndex == table.diceIndex && !table.rolled) {
                    table.rolled = true;
                    relay(table, seat, message(702, "Roll", roll(table)));
                }
                break;
            case 703: {
                int coin = data.has("coin") ? data.get("coin").getAsInt() : 0;
                if (seat == holder && diceIndex == table.diceIndex && !table.moved && movable(holder, coin - 1, table.diceNo)) {
                    table.moved = true;
                    move(table, holder, coin - 1);
                    JsonObject moved = new JsonObject();
                    moved.addProperty("coin", coin);
                    relay(table, seat, message(704, "Move", moved));
                }
                break;
            }
            case 801:
                if (diceIndex == table.diceIndex && table.dealt) endTurn(table, false);
                break;
            case 4001:
                // The last other player wins; with more still in play the leaver's board closes and play goes on.
                seat.left = true;
                if (finishIfDecided(table, false)) break;
                send(seat, "MATCH_EVENT", message(4002, "You left the game", null));
                if (seat == holder) endTurn(table, true);
                break;
            default:
                break;
        }
    }

    private void botRoll(Table table, int index) {
        synchronized (this) {
            if (table.over || table.diceIndex != index) return;
            table.rolled = true;
            Seat bot = table.seats.get(table.turn);
            relay(table, bot, message(702, "Roll", roll(table)));
            for (int coin = 0; coin < 4; coin++) {
                if (movable(bot, coin, table.diceNo)) {
                    int chosen = coin;
                    timer.schedule(() -> botMove(table, index, chosen), botDelayMs, TimeUnit.MILLISECONDS);
                    return;
                }
            }
            timer.schedule(() -> botEnd(table, index), botEndMs, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void botMove(Table table, int index, int coin) {
        if (table.over || table.diceIndex != index || table.moved) return;
        table.moved = true;
        Seat bot = table.seats.get(table.turn);
        move(table, bot, coin);
        JsonObject moved = new JsonObject();
        moved.addProperty("coin", coin + 1);
        relay(table, bot, message(704, "Move", moved));
        timer.schedule(() -> botEnd(table, index), botEndMs, TimeUnit.MILLISECONDS);
    }

    /** A server-played opponent ends its turn when no board has ended it first. */
    private synchronized void botEnd(Table table, int index) {
        if (!table.over && table.diceIndex == index) endTurn(table, false);
    }

    /** A silent turn: the server ends it as the holder's boards would. */
    private synchronized void timeUp(Table table, int index) {
        if (!table.over && table.diceIndex == index) endTurn(table, true);
    }

    /** The speed match's clock ran out. */
    private synchronized void clockOut(Table table) {
        if (!table.over) finishIfDecided(table, true);
    }

    /**
     * The first end of a turn (801, the server's time-out or a leave). A turn without a roll is a missed one: the
     * holder loses a life, and three lost lives put it out. The same seat plays again after a 6, a capture or a coin
     * home; else the next seat. A speed turn that passes on uses one of the holder's moves.
     */
    private void endTurn(Table table, boolean timedOut) {
        if (table.turnTimer != null) table.turnTimer.cancel(false);
        Seat holder = table.seats.get(table.turn);
        if (!table.rolled && !holder.left) {
            holder.timeoutCnt++;
            if (holder.timeoutCnt >= 3) holder.left = true;
        }
        boolean again = !timedOut && table.rolled && !holder.left && !table.ranked.contains(holder)
                && (table.diceNo == 6 || table.moved && table.bonus);
        if (!again && table.speed() && holder.moves > 0) holder.moves--;
        if (finishIfDecided(table, false)) return;
        nextTurn(table, again ? table.turn : following(table, table.turn));
    }

    private static int following(Table table, int seatIndex) {
        for (int step = 1; step <= table.seats.size(); step++) {
            int next = (seatIndex + step) % table.seats.size();
            Seat seat = table.seats.get(next);
            if (!seat.left && !seat.won() && (!table.speed() || seat.moves > 0)) return next;
        }
        return seatIndex;
    }

    static boolean movable(Seat seat, int coin, int dice) {
        if (coin < 0 || coin > 3) return false;
        int place = seat.places[coin];
        return place == 0 ? dice == 6 : place + dice <= 57;
    }

    /**
     * Moves a coin (base to 1 on a 6), sends a coin of another seat met on an unsafe loop square back to base, and
     * counts the points: each square moved, a capture (the captured coin's squares go from its seat to the mover),
     * the first and second coin home. A seat with all coins home is ranked.
     */
    private void move(Table table, Seat seat, int coin) {
        int place = seat.places[coin];
        seat.places[coin] = place == 0 ? 1 : place + table.diceNo;
        seat.score += (seat.places[coin] - place) * PER_SQUARE_MOVED;
        table.bonus = seat.places[coin] == 57;
        if (table.bonus) {
            int home = 0;
            for (int other : seat.places) if (other == 57) home++;
            seat.score += home == 1 ? FIRST_COIN_IN_HOME : home == 2 ? SECOND_COIN_IN_HOME : 0;
            if (seat.won()) table.ranked.add(seat);
        }
        int square = square(table, seat, seat.places[coin]);
        if (square < 0 || square % 13 == 0 || square % 13 == 8) return;
        for (Seat other : table.seats) {
            if (other == seat) continue;
            for (int i = 0; i < 4; i++) {
                if (square(table, other, other.places[i]) == square) {
                    other.score -= other.places[i] * PER_SQUARE_MOVED;
                    seat.score += other.places[i] * PER_SQUARE_MOVED + ON_CAPTURE;
                    other.places[i] = 0;
                    table.bonus = true;
                }
            }
        }
    }

    /** The loop square (0-51, counted from the first seat's start) of a place, or -1 in base or the home column. */
    private static int square(Table table, Seat seat, int place) {
        if (place < 1 || place > 51) return -1;
        int ring = table.seats.indexOf(seat) * (table.seats.size() == 2 ? 26 : 13);
        return (ring + place - 1) % 52;
    }

    /**
     * Ends the match with MATCH_RESULT once it is decided. A classic match ends when the pot's winners have all coins
     * home or one seat is still in play (it takes the next place). A speed match ends when its clock runs out, no seat
     * in play has moves left or one seat is still in play; the seats in play rank by score. Each winner's prize goes
     * to its wallet.
     */
    private boolean finishIfDecided(Table table, boolean clockOut) {
        List<Seat> playing = new ArrayList<>();
        boolean movesLeft = false;
        for (Seat seat : table.seats) {
            if (seat.left || table.ranked.contains(seat)) continue;
            playing.add(seat);
            movesLeft |= seat.moves > 0;
        }
        if (table.speed()) {
            if (!clockOut && movesLeft && playing.size() > 1) return false;
            playing.sort((a, b) -> b.score - a.score);
            table.ranked.addAll(playing);
        } else {
            if (table.ranked.size() < table.prizes.length && playing.size() > 1) return false;
            if (table.ranked.size() < table.prizes.length) table.ranked.addAll(playing);
        }
        table.over = true;
        cancelTimers(table);
        JsonObject data = new JsonObject();
        data.addProperty("potId", table.potId);
        data.addProperty("baseAmount", table.baseAmount);
        data.addProperty("bonus", amount(table.pot, "bonus"));
        data.addProperty("discount", amount(table.pot, "discount"));
        data.addProperty("winAmt", table.winAmount);
        data.addProperty("type", 1);
        JsonArray users = new JsonArray();
        for (Seat seat : table.seats) {
            JsonObject user = user(seat);
            int rank = table.ranked.indexOf(seat);
            double prize = rank >= 0 && rank < table.prizes.length ? table.prizes[rank] : 0;
            user.addProperty("winner", rank >= 0 && rank < table.prizes.length);
            user.addProperty("winAmt", money(prize));
            if (!seat.bot && prize > 0) pay(seat.userId, 0, prize, 0);
            int score = 0;
            for (int place : seat.places) score += place;
            user.addProperty("score", String.valueOf(table.speed() ? seat.score : score));
            user.addProperty("active", !seat.left);
            JsonObject pot = new JsonObject();
            pot.addProperty("id", table.potId);
            pot.addProperty("active", table.pot.size() > 0);
            pot.addProperty("baseAmount", table.baseAmount);
            pot.addProperty("bonus", amount(table.pot, "bonus"));
            pot.addProperty("discount", amount(table.pot, "discount"));
            pot.addProperty("winAmount", table.winAmount);
            pot.addProperty("type", 1);
            pot.addProperty("maxUsers", table.maxUsers);
            pot.addProperty("no_of_users", table.seats.size());
            pot.addProperty("noOfWinners", table.prizes.length);
            user.add("potData", pot);
            users.add(user);
        }
        data.add("users", users);
        JsonObject result = message(1, "Game over", data);
        // Sent after the prizes are paid (on the same timer), so the wallet holds them once the result is out.
        timer.execute(() -> {
            for (Seat seat : table.seats) send(seat, "MATCH_RESULT", result);
        });
        return true;
    }

    /** Puts money into a user's wallet (a prize or a fee given back), on the timer thread, outside this desk's lock. */
    private void pay(String userId, double deposit, double winning, double bonus) {
        timer.execute(() -> {
            synchronized (server) {
                GameServer.User user = account(userId);
                if (user == null) return;
                user.deposit = cents(user.deposit + deposit);
                user.winning = cents(user.winning + winning);
                user.bonus = cents(user.bonus + bonus);
            }
        });
    }

    /** The account of a user id (caller holds the server's lock), or null for a server-played opponent. */
    private GameServer.User account(String userId) {
        for (GameServer.User user : server.usersByMobile.values()) {
            if (user.userId.equals(userId)) return user;
        }
        return null;
    }

    /** Chat lines (1101 to all, 1103 to one recipient) go to the other players' chat sockets, not back to the sender. */
    private synchronized void chat(Conn conn, JsonObject message) {
        Table table = tableOf(conn.userId);
        if (table == null || conn.joinedId == null || !table.chat()) return;
        JsonObject data = message.has("data") ? message.getAsJsonObject("data") : new JsonObject();
        int type = message.has("type") ? message.get("type").getAsInt() : 1101;
        JsonObject out = new JsonObject();
        out.addProperty("sender", text(data, "sender"));
        out.addProperty("message", text(data, "msg"));
        out.addProperty("userId", conn.userId);
        JsonObject chat = message(type == 1101 ? 1102 : 1104, "", out);
        String to = text(data, "reciepient");
        synchronized (conns) {
            for (Conn other : conns) {
                if (other.joinedId != null && !other.userId.equals(conn.userId) && table.seat(other.userId) != null
                        && (type == 1101 || other.userId.equals(to))) {
                    other.emit("ppm_chat_server", chat);
                }
            }
        }
    }

    // ---- messages ----

    private static JsonObject message(int type, String msg, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("msg", msg);
        if (data != null) message.add("data", data);
        return message;
    }

    private static void send(Seat seat, String event, JsonObject message) {
        Conn conn = seat.conn;
        if (conn != null && conn.open) conn.emit(event, message);
    }

    private static void relay(Table table, Seat from, JsonObject message) {
        for (Seat seat : table.seats) if (seat != from) send(seat, "MATCH_EVENT", message);
    }

    private static JsonObject roll(Table table) {
        JsonObject roll = new JsonObject();
        roll.addProperty("diceNo", table.diceNo);
        roll.addProperty("diceIndex", table.diceIndex);
        return roll;
    }

    private static JsonObject user(Seat seat) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", seat.userId);
        user.addProperty("userName", seat.userName);
        user.addProperty("userImage", seat.userImage);
        return user;
    }

    private static JsonObject opponent(Seat seat, Table table) {
        JsonObject user = user(seat);
        user.addProperty("userNo", table.seats.indexOf(seat) + 1);
        return user;
    }

    /** The users in ring order; with positions, the board's view of each seat (and a speed match's points and moves). */
    private static JsonArray users(Table table, boolean positions) {
        JsonArray users = new JsonArray();
        for (Seat seat : table.seats) {
            JsonObject user = user(seat);
            user.addProperty("userNo", table.seats.indexOf(seat) + 1);
            if (positions) {
                user.addProperty("timeoutCnt", seat.timeoutCnt);
                JsonArray places = new JsonArray();
                for (int coin = 0; coin < 4; coin++) {
                    JsonObject place = new JsonObject();
                    place.addProperty("coin", coin + 1);
                    place.addProperty("place", seat.places[coin]);
                    place.addProperty("begin", false);
                    place.addProperty("safeRoute", true);
                    places.add(place);
                }
                user.add("position", places);
                if (table.speed()) {
                    user.addProperty("score", String.valueOf(seat.score));
                    user.addProperty("moves", seat.moves);
                }
            }
            users.add(user);
        }
        return users;
    }

    /**
     * All four seats of the board in ring order, as the boards build one player per entry: a free seat has an empty
     * user id, and a 2-player table sits on seats 0 and 2 (the board walks the second player on seat 2's path).
     */
    private static JsonArray boardUsers(Table table) {
        JsonArray seated = users(table, true);
        JsonArray seats = new JsonArray();
        for (JsonElement user : seated) {
            seats.add(user);
            if (seated.size() == 2) seats.add(freeSeat());
        }
        while (seats.size() < 4) seats.add(freeSeat());
        return seats;
    }

    private static JsonObject freeSeat() {
        JsonObject seat = new JsonObject();
        seat.addProperty("userId", "");
        seat.addProperty("userName", "");
        seat.addProperty("userImage", "");
        return seat;
    }

    /**
     * A speed match's clock (its length and the time left, ms) and points, and forceTurnComplete: a board whose turn
     * clock runs out ends that turn at once, another player's turn too (false: it waits 5 s for the player's own end).
     */
    private void addSpeed(Table table, JsonObject data) {
        data.addProperty("forceTurnComplete", true);
        data.addProperty("speedModeMaxTime", String.valueOf(speedMatchMs));
        long left = table.matchEnd == 0 ? speedMatchMs : Math.max(0, table.matchEnd - System.currentTimeMillis());
        data.addProperty("speedModeMatchEndTimer", String.valueOf(left));
        JsonObject points = new JsonObject();
        points.addProperty("perSquareMoved", PER_SQUARE_MOVED);
        points.addProperty("onCapture", ON_CAPTURE);
        points.addProperty("firstCoinInHome", FIRST_COIN_IN_HOME);
        points.addProperty("secondCoinInHome", SECOND_COIN_IN_HOME);
        data.add("speedModeScoreConfig", points);
    }

    /** A turn (601) and the live state (1001): turn, dice, next rolls and every seat's coins. */
    private JsonObject state(Table table) {
        JsonObject data = new JsonObject();
        data.addProperty("token", table.token);
        data.addProperty("chat", table.chat());
        data.addProperty("chatMsg", text(table.pot, "chatMsg"));
        data.add("users", table.started ? boardUsers(table) : users(table, true));
        JsonObject pot = new JsonObject();
        pot.addProperty("id", table.potId);
        pot.addProperty("baseAmount", table.baseAmount);
        pot.addProperty("winAmount", table.winAmount);
        pot.addProperty("maxUsers", table.maxUsers);
        pot.addProperty("is_private", false);
        pot.addProperty("generateUserId", table.seats.get(0).userId);
        data.add("potDetails", pot);
        data.addProperty("timeRemaining", timeRemaining(table));
        data.addProperty("winAmt", table.winAmount);
        data.addProperty("baseAmount", table.baseAmount);
        data.addProperty("gamePlayturnTime", turnSeconds);
        data.addProperty("first", money(table.prizes[0]));
        data.addProperty("second", table.prizes.length > 1 ? money(table.prizes[1]) : "0");
        if (table.speed()) addSpeed(table, data);
        if (table.dealt && table.diceIndex > 0) {
            data.addProperty("turn", table.seats.get(table.turn).userId);
            data.addProperty("diceNo", table.diceNo);
            data.addProperty("diceIndex", table.diceIndex);
            data.addProperty("turnTime", System.currentTimeMillis() - table.turnStart);
            data.addProperty("diceClick", !table.rolled);
            data.addProperty("coinClick", table.rolled && !table.moved);
            JsonArray nextThree = new JsonArray();
            int count = 0;
            for (int roll : table.upcoming) {
                if (count++ == 3) break;
                nextThree.add(roll);
            }
            data.add("nextThree", nextThree);
            data.addProperty("killRoute", false);
        }
        return data;
    }

    private static JsonObject blocks() {
        JsonObject data = new JsonObject();
        data.addProperty("is_kyc_block", 0);
        data.addProperty("is_email_block", 0);
        data.addProperty("is_valid_state", true);
        return data;
    }

    /** The pot of that id from the server's /pots list, or null. */
    private JsonObject pot(String potId) {
        for (JsonElement category : server.potCategories) {
            JsonObject group = category.getAsJsonObject();
            if (!group.has("pots")) continue;
            for (JsonElement pot : group.getAsJsonArray("pots")) {
                JsonObject fields = pot.getAsJsonObject();
                if (potId.equals(text(fields, "id")) || potId.equals(text(fields, "pot_id"))) return fields;
            }
        }
        return null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A pot's amount field, "0" when it has none. */
    private static String amount(JsonObject pot, String key) {
        String value = text(pot, key);
        return value.isEmpty() ? "0" : value;
    }

    /** A number sent as text ("10.0", "" is 0). */
    static double number(String text) {
        try {
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount rounded to paise, as a server keeps money. */
    static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** An amount as the app shows it: "18" for a whole number, else two decimals. */
    static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(java.util.Locale.US, "%.2f", amount);
    }

    private static void cancelTimers(Table table) {
        if (table.turnTimer != null) table.turnTimer.cancel(false);
        if (table.startTimer != null) table.startTimer.cancel(false);
        if (table.clock != null) table.clock.cancel(false);
    }
}
