// Stand-in (stubs/): the game's server, which is not rebuilt. It answers the app's REST calls
// (com.w2p.ludo.ApiInterface) on loopback from the state it keeps in memory. Tests start it in-process and
// point the app at it with the system property ludo.server.url.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameServer {
    private final Gson gson = new Gson();
    private final HttpServer http;

    /** The newest app version; an app older than it is offered the update. */
    public volatile int updateVersion = 10;
    /** Whether the offered update must be taken. */
    public volatile boolean mandate;
    /** What the offered update changes, one line each. */
    public final List<String> updateList = new ArrayList<>();

    /** One account per mobile number. */
    public static final class User {
        public final String mobile;
        public final String userId;
        public String token;
        public Integer pendingOtp;
        public String name = "";
        public String email = "";
        public String image = "";
        public String referralCode;
        /** The referral code the user signed up with (its owner referred them), or null. */
        public String referredBy;
        public boolean emailVerified;
        public boolean nameUpdate;
        public String fcmToken;
        public double deposit;
        public double winning;
        public double bonus;
        public double cashback;
        /** KYC states of Aadhaar, PAN and bank: 0 not sent, 1 in review, 2 verified, 3 rejected. */
        public int aadharVerified;
        public int panVerified;
        public int bankVerified;

        User(String mobile, String userId) {
            this.mobile = mobile;
            this.userId = userId;
            this.referralCode = "REF" + userId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    /** Every call answered, as "METHOD /path", in order. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    /** Calls ("GET /wallet") answered with a server error (status 500), as a server that fails does. */
    public final List<String> failing = java.util.Collections.synchronizedList(new ArrayList<>());
    public final Map<String, User> usersByMobile = new HashMap<>();
    /** Banners of the home page: type (0 KYC, 3 pots, 4 wallet, other popup) and image URL. */
    public final JsonArray banners = new JsonArray();
    /** Pot categories ("home", "quick", ...) with their pots, as /pots answers them. */
    public final JsonArray potCategories = new JsonArray();
    /**
     * The spin wheel: its points (while empty, DEFAULT_WHEEL), what a new user's first spin lands on (0 or a point
     * not on the wheel: drawn from it), the points a new user starts with, and the points a spin needs.
     */
    public final List<Integer> spinList = new ArrayList<>();
    public static final List<Integer> DEFAULT_WHEEL = List.of(1, 2, 5, 10, 20, 50);
    public volatile int spinPoint;
    public volatile int spinMinPoints = 3;
    public volatile int spinMaxPoints = 3;
    /** The bonus a user gets for each friend who signs up with their referral code, and the one that friend gets. */
    public static final int REFERRER_BONUS = 50;
    public static final int FRIEND_BONUS = 25;

    private GameServer(HttpServer http) {
        this.http = http;
    }

    private static GameServer shared;
    /** The realtime half: the app's game and chat sockets (ludo.socket.url). */
    public SocketDesk socketDesk;

    /**
     * The one server of this process, started on a free loopback port on first use; the app's API client,
     * built once, is pointed at it.
     */
    public static synchronized GameServer shared() throws IOException {
        if (shared == null) {
            shared = new GameServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
            shared.http.createContext("/", shared::handle);
            shared.http.start();
            System.setProperty("ludo.server.url", shared.url());
            System.setProperty("ludo.download.url", shared.url());
            shared.socketDesk = new SocketDesk(shared);
            System.setProperty("ludo.socket.url", shared.socketDesk.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Back to a fresh server: no accounts, banners, pots or update, the default spin, nothing logged. */
    public synchronized void reset() {
        usersByMobile.clear();
        while (banners.size() > 0) banners.remove(0);
        while (potCategories.size() > 0) potCategories.remove(0);
        spinList.clear();
        spinPoint = 0;
        spinMinPoints = spinMaxPoints = 3;
        updateVersion = 10;
        mandate = false;
        updateList.clear();
        requests.clear();
        failing.clear();
        if (socketDesk != null) socketDesk.reset();
        WalletDesk.reset();
    }

    /** The account of a mobile number, made on first login. */
    public synchronized User user(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User(mobile, String.valueOf(1000 + usersByMobile.size()));
            usersByMobile.put(mobile, user);
        }
        return user;
    }

    private synchronized User session(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        String userId = exchange.getRequestHeaders().getFirst("userid");
        for (User user : usersByMobile.values()) {
            if (user.token != null && user.token.equals(token) && user.userId.equals(userId)) return user;
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        requests.add(method + " " + path);
        Map<String, String> form = "GET".equals(method) ? query(exchange) : new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"GET".equals(method) && !body.startsWith("{")) form = decode(body);
        JsonObject answer;
        if (path.matches("/build-[0-9]+\\.apk")) {
            sendApk(exchange);
            return;
        }
        if (failing.contains(method + " " + path)) {
            send(exchange, 500, envelope(false, "Server error"));
            return;
        }
        if (path.startsWith("/pay/")) {
            WalletDesk.sendPaymentPage(exchange, path.substring("/pay/".length()));
            return;
        }
        switch (path) {
            case "/app-update":
                answer = appUpdate();
                break;
            case "/login":
                answer = login(form.get("mobile"));
                break;
            case "/otp/resend":
                answer = resendOtp(form.get("mobile"));
                break;
            case "/otp/verify":
                answer = verifyOtp(JsonParser.parseString(body).getAsJsonObject());
                break;
            default:
                User user = session(exchange);
                if (user == null) {
                    // The app reads data before it looks at errorType, so the answer carries an empty one.
                    answer = envelope(false, "Session expired");
                    answer.addProperty("errorType", 404);
                    answer.addProperty("error_type", "404");
                    answer.add("data", LIST_PATHS.contains(path) ? new JsonArray() : new JsonObject());
                    break;
                }
                answer = account(user, method + " " + path, form);
                if (answer != null) break;
                answer = envelope(false, "Not found: " + path);
                answer.addProperty("errorType", 1);
                send(exchange, 404, answer);
                return;
        }
        send(exchange, 200, answer);
    }

    /** Calls whose data is a list. */
    private static final List<String> LIST_PATHS = List.of("/banner", "/pots", "/transactions");

    private synchronized JsonObject login(String mobile) {
        if (mobile == null || !mobile.matches("[0-9]{10}")) return envelope(false, "Please enter a valid mobile number");
        boolean newUser = !usersByMobile.containsKey(mobile);
        User user = user(mobile);
        user.pendingOtp = 100000 + random.nextInt(900000);
        System.out.println("GameServer: OTP for " + mobile + " is " + user.pendingOtp);
        JsonObject data = new JsonObject();
        data.addProperty("newUser", newUser);
        JsonObject answer = envelope(true, "OTP sent to " + mobile);
        answer.add("data", data);
        return answer;
    }

    private synchronized JsonObject resendOtp(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user == null || user.pendingOtp == null) return envelope(false, "Please log in again");
        user.pendingOtp = 100000 + random.nextInt(900000);
        System.out.println("GameServer: OTP for " + mobile + " is " + user.pendingOtp);
        return envelope(true, "OTP sent again");
    }

    private synchronized JsonObject verifyOtp(JsonObject request) {
        User user = usersByMobile.get(request.get("mobile").getAsString());
        if (user == null || user.pendingOtp == null || request.get("otp").getAsInt() != user.pendingOtp) {
            return envelope(false, "Invalid OTP");
        }
        user.pendingOtp = null;
        // Another user's code, sent by a user with no referrer yet, is recorded for its owner (the referrer).
        String code = request.has("referralCode") ? request.get("referralCode").getAsString().trim() : "";
        if (user.referredBy == null && !code.equals(user.referralCode)) {
            for (User referrer : usersByMobile.values()) {
                if (code.equals(referrer.referralCode)) user.referredBy = code;
            }
        }
        user.token = Long.toHexString(random.nextLong());
        JsonObject data = new JsonObject();
        data.addProperty("token", user.token);
        data.addProperty("userId", user.userId);
        JsonObject answer = envelope(true, "Logged in");
        answer.add("data", data);
        return answer;
    }

    /** Calls that need a logged-in user; null when the path is not one of them. */
    private synchronized JsonObject account(User user, String call, Map<String, String> form) {
        JsonObject data = new JsonObject();
        switch (call) {
            case "GET /profile":
                data.addProperty("name", user.name);
                data.addProperty("email", user.email);
                data.addProperty("mobile", user.mobile);
                data.addProperty("image", user.image);
                data.addProperty("referralCode", user.referralCode);
                data.addProperty("emailVerified", user.emailVerified);
                data.addProperty("nameUpdate", user.nameUpdate);
                break;
            case "GET /wallet":
                data.addProperty("total", String.valueOf(SocketDesk.cents(user.deposit + user.winning + user.bonus + user.cashback)));
                data.addProperty("deposit", String.valueOf(user.deposit));
                data.addProperty("winning", String.valueOf(user.winning));
                data.addProperty("bonus", String.valueOf(user.bonus));
                data.addProperty("cashback", String.valueOf(user.cashback));
                WalletDesk.addWalletFields(user, data);
                break;
            case "GET /kyc":
                data.addProperty("aadharVerified", user.aadharVerified);
                data.addProperty("panVerified", user.panVerified);
                data.addProperty("bankVerified", user.bankVerified);
                data.addProperty("referralCode", user.referralCode);
                KycDesk.addKycFields(user, data);
                break;
            case "GET /referral-code":
                data.addProperty("referralCode", user.referralCode);
                break;
            case "GET /banner": {
                JsonObject answer = envelope(true, "");
                answer.add("data", banners);
                return answer;
            }
            case "GET /pots": {
                JsonObject answer = envelope(true, "");
                answer.add("data", potCategories);
                return answer;
            }
            case "GET /referralInfo": {
                // What the user gets for each friend who signed up with their code (type 1), and what a friend
                // who signs up with it gets (type 2).
                JsonArray list = new JsonArray();
                for (User friend : usersByMobile.values()) {
                    if (user.referralCode.equals(friend.referredBy)) list.add(referralReward(1, REFERRER_BONUS));
                }
                list.add(referralReward(2, FRIEND_BONUS));
                data.add("list", list);
                break;
            }
            case "GET /myReferral": {
                // The friends who signed up with the user's code.
                JsonArray list = new JsonArray();
                for (User friend : usersByMobile.values()) {
                    if (!user.referralCode.equals(friend.referredBy)) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("name", friend.name);
                    list.add(row);
                }
                data.add("list", list);
                break;
            }
            case "PUT /fcmToken":
                user.fcmToken = form.get("fcmToken");
                return envelope(true, "Token saved");
            case "GET /logout":
                user.token = null;
                return envelope(true, "Logged out");
            default:
                JsonObject answer = KycDesk.answer(this, user, call, form);
                return answer != null ? answer : WalletDesk.answer(this, user, call, form);
        }
        JsonObject answer = envelope(true, "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject referralReward(int type, int bonus) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("bonus", String.valueOf(bonus));
        row.addProperty("cashback", "0");
        row.addProperty("deposit", "0");
        return row;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        return query == null ? new HashMap<>() : decode(query);
    }

    private static Map<String, String> decode(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private JsonObject appUpdate() {
        JsonObject data = new JsonObject();
        data.addProperty("updateVersion", updateVersion);
        data.addProperty("mandate", mandate);
        data.add("updateList", gson.toJsonTree(updateList));
        JsonObject answer = envelope(true, "");
        answer.add("data", data);
        return answer;
    }

    static JsonObject envelope(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        return answer;
    }

    /** The offered update's APK: a package-shaped file of updateApkSize bytes. */
    public volatile int updateApkSize = 4096;

    private void sendApk(HttpExchange exchange) throws IOException {
        byte[] bytes = new byte[updateApkSize];
        bytes[0] = 'P';
        bytes[1] = 'K';
        exchange.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
