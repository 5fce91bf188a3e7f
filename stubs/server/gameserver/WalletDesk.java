// Stand-in (stubs/): part of the game-server stand-in (see GameServer): the wallet, deposit offer, payment, payment page, withdrawal, UPI, transactions and spin calls.
package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public final class WalletDesk {
    private WalletDesk() {
    }

    /** The deposit offer GET /deposit/offer answers: GST on deposits (gstMode 2 = part of the GST comes back as cashback). */
    public static boolean gstActive;
    public static int gstCharges;
    public static int gstMode;
    public static int gstCashback;

    /** A payment started by POST /payment. Nothing pays it but markPaid; markFailed declines it. */
    static final class Payment {
        final GameServer.User user;
        final double amount;
        final double deposit;
        final double cashback;
        String status = "PENDING";

        Payment(GameServer.User user, double amount, double deposit, double cashback) {
            this.user = user;
            this.amount = amount;
            this.deposit = deposit;
            this.cashback = cashback;
        }
    }

    /** What a user's wallet calls left behind (the balances live in GameServer.User). */
    static final class State {
        /** "0" = no UPI id linked. */
        String upiAddress = "0";
        double totalDeposit;
        double totalWithdrawal;
        double taxPaidAmount;
        /** The user's transactions, newest first. */
        final List<JsonObject> transactions = new ArrayList<>();
        /** The user's points towards a spin (null until the first GET /spin) and the point the next spin lands on. */
        Integer spinPoints;
        int spinPoint;
    }

    /** Keyed by the User object, so a reset server (new users) starts with fresh states. */
    private static final Map<GameServer.User, State> STATES = new WeakHashMap<>();
    private static final Map<String, Payment> PAYMENTS = new HashMap<>();
    private static int nextId = 1;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Filter codes of the app's transaction filter -> transaction types (1 deposit, 2 winning, 3 withdrawal, 4 refund, 5 bonus, 7 entry fee, 9 referral). */
    private static final Map<String, Integer> FILTER_TYPES = Map.of("1", 7, "2", 9, "3", 4, "4", 3, "5", 1, "7", 2, "9", 5);

    static synchronized State state(GameServer.User user) {
        return STATES.computeIfAbsent(user, u -> new State());
    }

    /** No offer, no payments (called by GameServer.reset). */
    static synchronized void reset() {
        gstActive = false;
        gstCharges = gstMode = gstCashback = 0;
        PAYMENTS.clear();
    }

    /** The UPI id a user linked ("0" = none). */
    public static synchronized String upiAddress(GameServer.User user) {
        return state(user).upiAddress;
    }

    /** The payment gateway's answer for a payment: paid. Credits the deposit (and any GST cashback) once. */
    public static synchronized void markPaid(String transactionId) {
        Payment payment = PAYMENTS.get(transactionId);
        if (payment == null || !"PENDING".equals(payment.status)) return;
        payment.status = "SUCCESSFULL";
        payment.user.deposit = SocketDesk.cents(payment.user.deposit + payment.deposit);
        state(payment.user).totalDeposit = SocketDesk.cents(state(payment.user).totalDeposit + payment.deposit);
        addTransaction(payment.user, 1, 2, "deposit", payment.deposit, now());
        if (payment.cashback > 0) {
            payment.user.cashback = SocketDesk.cents(payment.user.cashback + payment.cashback);
            addTransaction(payment.user, 6, 2, "cashback", payment.cashback, now());
        }
    }

    /** The payment gateway's answer for a payment: declined. */
    public static synchronized void markFailed(String transactionId) {
        Payment payment = PAYMENTS.get(transactionId);
        if (payment != null && "PENDING".equals(payment.status)) payment.status = "FAILED";
    }

    /**
     * Adds a row to a user's history, newest first: amount in one wallet part ("deposit", "winning",
     * "bonus" or "cashback"), the balance after it, createdDate "yyyy-MM-dd HH:mm:ss".
     */
    public static synchronized JsonObject addTransaction(GameServer.User user, int type, int status, String part, double amount,
                                                         String createdDate) {
        JsonObject row = new JsonObject();
        row.addProperty("id", "TR" + nextId++);
        row.addProperty("type", type);
        row.addProperty("subType", 0);
        row.addProperty("status", status);
        for (String each : new String[]{"deposit", "winning", "bonus", "cashback"}) {
            row.addProperty(each, String.valueOf(each.equals(part) ? amount : 0.0));
        }
        row.addProperty("afterBalance", String.valueOf(SocketDesk.cents(user.deposit + user.winning + user.bonus + user.cashback)));
        row.addProperty("influencer", 0);
        row.addProperty("prizePool", "0");
        row.addProperty("createdDate", createdDate);
        state(user).transactions.add(0, row);
        return row;
    }

    /** The fields GET /wallet adds from this desk's state. */
    static synchronized void addWalletFields(GameServer.User user, JsonObject data) {
        State state = state(user);
        data.addProperty("upiAddress", state.upiAddress);
        data.addProperty("pg", "1");
        data.addProperty("totalWithdrawal", String.valueOf(state.totalWithdrawal));
        data.addProperty("totalDeposit", String.valueOf(state.totalDeposit));
        data.addProperty("taxPaidAmount", String.valueOf(state.taxPaidAmount));
    }

    /** The answer to a logged-in user's call ("METHOD /path" with its form), or null when it is not one of these. */
    static synchronized JsonObject answer(GameServer server, GameServer.User user, String call, Map<String, String> form) {
        State state = state(user);
        JsonObject data = new JsonObject();
        switch (call) {
            case "GET /deposit/offer":
                data.addProperty("gstActive", gstActive);
                data.addProperty("gstCharges", gstCharges);
                data.addProperty("gstMode", gstMode);
                data.addProperty("gstCashback", gstCashback);
                break;
            case "POST /payment": {
                double amount = number(form.get("amount"));
                if (!(amount > 0)) return failed("Please enter a valid amount");
                // The deposit is the amount without GST when GST applies, else the whole amount.
                double net = number(form.get("netAmount"));
                double deposit = SocketDesk.cents(net > 0 ? net : amount);
                double gst = Math.max(0, number(form.get("gstAmount")));
                double cashback = gstActive && gstMode == 2 ? Math.round(gst * gstCashback) / 100.0 : 0;
                String transactionId = "PAY" + nextId++;
                PAYMENTS.put(transactionId, new Payment(user, amount, deposit, cashback));
                String endPoint = "/pg/v1/pay";
                JsonObject request = new JsonObject();
                request.addProperty("merchantTransactionId", transactionId);
                request.addProperty("amount", Math.round(amount * 100));
                request.addProperty("paymentType", form.get("paymentType"));
                String body = Base64.getEncoder().encodeToString(request.toString().getBytes(StandardCharsets.UTF_8));
                data.addProperty("transactionId", transactionId);
                data.addProperty("base64Body", body);
                data.addProperty("checksum", sha256(body + endPoint) + "###1");
                data.addProperty("apiEndPoint", endPoint);
                data.addProperty("url", server.url() + "pay/" + transactionId);
                break;
            }
            case "GET /getPaymentStatus": {
                Payment payment = PAYMENTS.get(form.get("transactionId"));
                if (payment == null || payment.user != user) return failed("No such payment");
                data.addProperty("status", payment.status);
                break;
            }
            case "POST /upi-address": {
                String upi = form.getOrDefault("upi", "").trim();
                if (!upi.matches("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}")) return failed("Enter valid id");
                state.upiAddress = upi;
                return GameServer.envelope(true, "UPI id linked");
            }
            case "POST /withdraw-new": {
                int type = (int) number(form.get("type"));
                double amount = number(form.get("amount"));
                boolean upi = type == 11;
                if (type != 5 && type != 6 && !upi) return failed("Please select mode of withdrawal");
                if (!(amount >= (upi ? 10 : 150))) return failed(upi ? "Minimum amount is 10rs" : "Minimum amount is 150rs");
                if (user.aadharVerified != 2 || user.panVerified != 2 || (!upi && user.bankVerified != 2)) {
                    return failed("Please complete kyc to withdraw");
                }
                if (upi && "0".equals(state.upiAddress)) return failed("Please link a UPI id");
                if (amount > user.winning) return failed("Insufficient winning balance");
                // 30% TDS on net winnings, as the withdraw screen shows it.
                double taxable = amount + state.totalWithdrawal - state.totalDeposit - state.taxPaidAmount;
                state.taxPaidAmount = SocketDesk.cents(state.taxPaidAmount + (taxable > 0 ? Math.round(taxable * 30) / 100.0 : 0));
                state.totalWithdrawal = SocketDesk.cents(state.totalWithdrawal + amount);
                user.winning = SocketDesk.cents(user.winning - amount);
                addTransaction(user, 3, 1, "winning", amount, now());
                return GameServer.envelope(true, "Withdrawal of \u20b9" + (int) amount + " requested");
            }
            case "GET /transactions": {
                String filter = form.getOrDefault("type", "");
                Integer type = FILTER_TYPES.get(filter);
                String from = form.getOrDefault("from", "");
                String to = form.getOrDefault("to", "");
                int skip = (int) Math.max(0, number(form.get("skip")));
                JsonArray page = new JsonArray();
                int matched = 0;
                for (JsonObject row : state.transactions) {
                    String day = row.get("createdDate").getAsString().substring(0, 10);
                    if (type != null && row.get("type").getAsInt() != type) continue;
                    if (!from.isEmpty() && day.compareTo(from) < 0) continue;
                    if (!to.isEmpty() && day.compareTo(to) > 0) continue;
                    if (matched++ >= skip && page.size() < 10) page.add(row);
                }
                JsonObject answer = GameServer.envelope(true, "");
                answer.add("data", page);
                return answer;
            }
            case "GET /spin": {
                List<Integer> wheel = wheel(server);
                if (state.spinPoints == null) {
                    state.spinPoints = server.spinMinPoints;
                    state.spinPoint = wheel.contains(server.spinPoint) ? server.spinPoint : wheel.get(RANDOM.nextInt(wheel.size()));
                }
                data.addProperty("spinPoint", state.spinPoint);
                data.add("list", new Gson().toJsonTree(wheel));
                data.addProperty("minPoints", state.spinPoints);
                data.addProperty("maxPoints", server.spinMaxPoints);
                data.addProperty("active", true);
                break;
            }
            case "POST /Spin": {
                // The wheel lands on the point drawn for this spin; the points it needs are used up and the
                // next spin's point is drawn from the wheel.
                if (state.spinPoints == null || state.spinPoints < server.spinMaxPoints) {
                    return failed("Please try after sometime");
                }
                List<Integer> wheel = wheel(server);
                int won = state.spinPoint;
                state.spinPoints -= server.spinMaxPoints;
                state.spinPoint = wheel.get(RANDOM.nextInt(wheel.size()));
                user.bonus = SocketDesk.cents(user.bonus + won);
                addTransaction(user, 5, 2, "bonus", won, now());
                data.addProperty("type", "Bonus");
                data.addProperty("amount", String.valueOf(won));
                JsonObject answer = GameServer.envelope(true, "You have won \u20b9" + won);
                answer.add("data", data);
                return answer;
            }
            default:
                return null;
        }
        JsonObject answer = GameServer.envelope(true, "");
        answer.add("data", data);
        return answer;
    }

    /** The points on the spin wheel. */
    private static List<Integer> wheel(GameServer server) {
        return server.spinList.isEmpty() ? GameServer.DEFAULT_WHEEL : server.spinList;
    }

    /** The payment page a payment's url opens: what is paid and its status (nothing on it pays). */
    static void sendPaymentPage(HttpExchange exchange, String transactionId) throws IOException {
        Payment payment;
        synchronized (WalletDesk.class) {
            payment = PAYMENTS.get(transactionId);
        }
        String page = payment == null ? "<html><body><p>No such payment</p></body></html>"
                : "<html><body><h3>Payment " + transactionId + "</h3><p>Amount: \u20b9" + payment.amount + "</p><p>Status: "
                + payment.status + "</p></body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(payment == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static double number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject failed(String message) {
        JsonObject answer = GameServer.envelope(false, message);
        answer.addProperty("errorType", 1);
        answer.addProperty("error_type", "1");
        return answer;
    }
}
