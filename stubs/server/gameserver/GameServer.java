// Stand-in (stubs/): the game's server, which is not rebuilt. It answers the app's REST calls
// (com.w2p.ludo.ApiInterface) on loopback from the state it keeps in memory. Tests start it in-process and
// point the app at it with the system property ludo.server.url.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class GameServer {
    private final Gson gson = new Gson();
    private final HttpServer http;

    /** The newest app version; an app older than it is offered the update. */
    public volatile int updateVersion = 10;
    /** Whether the offered update must be taken. */
    public volatile boolean mandate;
    /** What the offered update changes, one line each. */
    public final List<String> updateList = new ArrayList<>();

    private GameServer(HttpServer http) {
        this.http = http;
    }

    private static GameServer shared;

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
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject answer;
        switch (path) {
            case "/app-update":
                answer = appUpdate();
                break;
            default:
                answer = envelope(false, "Not found: " + path);
                answer.addProperty("errorType", 1);
                send(exchange, 404, answer);
                return;
        }
        send(exchange, 200, answer);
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

    private static JsonObject envelope(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        return answer;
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
