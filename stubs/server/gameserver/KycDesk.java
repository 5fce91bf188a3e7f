// Stand-in (stubs/): part of the game-server stand-in (see GameServer): the KYC, profile, email and help calls.
package gameserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * Every check here runs locally: no Aadhaar, PAN, bank or mail service is contacted, and each code
 * it makes is printed to standard output and readable through the static getters instead of
 * reaching the user.
 */
public final class KycDesk {
    private KycDesk() {
    }

    /** What a user's KYC, email and help calls left behind (the user's fixed fields live in GameServer.User). */
    static final class State {
        String captchaCode;
        String captchaAadhar;
        Integer aadharOtp;
        String aadharNumber;
        String panName;
        String panNumber;
        String dob;
        int attempt;
        String panReason;
        String accountNumber;
        String emailPending;
        Integer emailOtp;
        /** Documents sent by POST /kyc, by type (1 Aadhaar, 2 PAN, 3 bank), with their fields. */
        final Map<Integer, Map<String, String>> documents = new HashMap<>();
        /** Help requests, in order, with their fields. */
        final List<Map<String, String>> helpRequests = new ArrayList<>();
    }

    /** Keyed by the User object, so a reset server (new users) starts with fresh states. */
    private static final Map<GameServer.User, State> STATES = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    static synchronized State state(GameServer.User user) {
        return STATES.computeIfAbsent(user, u -> new State());
    }

    /** The help requests a user sent, in order (fields email, text, image, txnId, topic). */
    public static synchronized List<Map<String, String>> helpRequests(GameServer.User user) {
        return state(user).helpRequests;
    }

    /** The document fields a user last sent by POST /kyc for a type (1 Aadhaar, 2 PAN, 3 bank), or null. */
    public static synchronized Map<String, String> document(GameServer.User user, int type) {
        return state(user).documents.get(type);
    }

    /** The code the captcha last shown to a user reads. */
    public static synchronized String captchaCode(GameServer.User user) {
        return state(user).captchaCode;
    }

    /** The Aadhaar OTP last sent to a user, or null. */
    public static synchronized Integer aadharOtp(GameServer.User user) {
        return state(user).aadharOtp;
    }

    /** The email OTP last sent to a user, or null. */
    public static synchronized Integer emailOtp(GameServer.User user) {
        return state(user).emailOtp;
    }

    /** The fields GET /kyc adds from this desk's state. */
    static synchronized void addKycFields(GameServer.User user, JsonObject data) {
        State state = state(user);
        data.addProperty("panName", state.panName);
        data.addProperty("panNumber", state.panNumber);
        data.addProperty("dob", state.dob);
        data.addProperty("attempt", state.attempt);
        data.addProperty("panReason", state.panReason);
        data.addProperty("emailAccountVerified", user.emailVerified);
    }

    /** The answer to a logged-in user's call ("METHOD /path" with its form), or null when it is not one of these. */
    static synchronized JsonObject answer(GameServer server, GameServer.User user, String call, Map<String, String> form) {
        State state = state(user);
        JsonObject data = new JsonObject();
        switch (call) {
            case "GET /kyc-verify/aadhar/captcha": {
                String number = form.getOrDefault("aadharNumber", "");
                if (!number.matches("[0-9]{12}")) return failed("Please enter a valid Aadhaar number");
                state.captchaAadhar = number;
                state.captchaCode = String.valueOf(10000 + RANDOM.nextInt(90000));
                // The captcha is a plain PNG of the five-digit code drawn here with no distortion,
                // and captchaCode(user) returns the same code.
                data.addProperty("captcha", captchaImage(state.captchaCode));
                return answered("Captcha sent", data);
            }
            case "POST /kyc-verify/aadhar/captcha": {
                String number = form.getOrDefault("aadharNumber", "");
                if (state.captchaCode == null || !number.equals(state.captchaAadhar)) return failed("Please load the captcha again");
                if (!state.captchaCode.equals(form.get("captchaCode"))) return failed("Invalid captcha");
                // The captcha stays good for a resend until the OTP is verified.
                state.aadharOtp = 100000 + RANDOM.nextInt(900000);
                System.out.println("GameServer: Aadhaar OTP for " + user.mobile + " is " + state.aadharOtp);
                return GameServer.envelope(true, "OTP sent to the mobile number linked with Aadhaar");
            }
            case "POST /kyc-verify/aadhar/otp": {
                if (state.aadharOtp == null || !String.valueOf(state.aadharOtp).equals(form.get("otp"))) return failed("Invalid OTP");
                state.aadharOtp = null;
                state.captchaCode = null;
                state.aadharNumber = state.captchaAadhar;
                // The name comes from the account itself (upper-cased, or USER plus the mobile
                // when blank), not from an Aadhaar record, so it matches whatever the profile
                // holds.
                data.addProperty("aadharName", holderName(user));
                data.addProperty("aadharNumber", state.aadharNumber);
                return answered("OTP verified", data);
            }
            case "POST /kyc-verify/aadhar/confirm": {
                if (state.aadharNumber == null || !state.aadharNumber.equals(form.get("aadharNumber"))) {
                    return failed("Please verify the Aadhaar number first");
                }
                user.aadharVerified = 2;
                data.addProperty("aadharName", holderName(user));
                data.addProperty("aadharNumber", state.aadharNumber);
                return answered("Aadhaar verified", data);
            }
            case "POST /kyc-verify/pancard": {
                String pan = form.getOrDefault("pancard", "");
                // Any PAN of this shape counts as found; the name returned is the form's own
                // panName upper-cased, with no lookup behind it.
                if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return failed("Please enter a valid PAN");
                state.panNumber = pan;
                state.panName = form.getOrDefault("panName", "").toUpperCase();
                state.dob = form.get("dob");
                data.addProperty("panName", state.panName);
                data.addProperty("panNumber", state.panNumber);
                return answered("PAN found", data);
            }
            case "POST /kyc-verify/pancard/confirm": {
                if (state.panNumber == null) return failed("Please verify the PAN first");
                user.panVerified = 2;
                data.addProperty("panName", state.panName);
                data.addProperty("panNumber", state.panNumber);
                return answered("PAN verified", data);
            }
            case "POST /kyc-verify/bank": {
                String account = form.getOrDefault("accNo", "");
                // Any non-empty account number and IFSC pass, and the account name is made up by
                // holderName, so no bank check happens.
                if (account.isEmpty() || form.getOrDefault("ifsc", "").isEmpty()) return failed("Please enter the account number and IFSC");
                state.accountNumber = account;
                data.addProperty("accountName", holderName(user));
                data.addProperty("accountNumber", account);
                return answered("Bank account found", data);
            }
            case "POST /kyc-verify/bank/confirm": {
                if (state.accountNumber == null) return failed("Please verify the bank account first");
                user.bankVerified = 2;
                data.addProperty("accountName", holderName(user));
                data.addProperty("accountNumber", state.accountNumber);
                return answered("Bank account verified", data);
            }
            case "POST /kyc": {
                int type;
                try {
                    type = Integer.parseInt(form.getOrDefault("type", ""));
                } catch (NumberFormatException e) {
                    type = 0;
                }
                if (type < 1 || type > 3) return failed("Unknown document type");
                if (form.getOrDefault("image", "").isEmpty()) return failed("Please upload the document image");
                state.documents.put(type, new HashMap<>(form));
                if (type == 1) {
                    user.aadharVerified = 1;
                } else if (type == 2) {
                    user.panVerified = 1;
                    state.attempt++;
                    state.panName = form.get("panName");
                    state.panNumber = form.get("panNumber");
                    state.dob = form.get("dob");
                } else {
                    user.bankVerified = 1;
                }
                return result(true, "Document submitted for review");
            }
            case "PUT /profile": {
                String name = form.getOrDefault("name", "");
                String email = form.getOrDefault("email", "");
                if (!name.isEmpty() && !name.equals(user.name)) {
                    user.name = name;
                    user.nameUpdate = true;
                }
                if (!email.equals(user.email)) {
                    user.email = email;
                    user.emailVerified = false;
                }
                return result(true, "Profile updated");
            }
            case "PUT /image": {
                String image = form.getOrDefault("image", "");
                if (image.isEmpty()) return result(false, "Please choose an image");
                user.image = "data:image/png;base64," + image;
                return result(true, "Profile image updated");
            }
            case "POST /kyc-verify/email": {
                String email = form.getOrDefault("email", "");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return failed("Please enter a valid email");
                state.emailPending = email;
                // Nothing is mailed despite the answer's text; the code goes only to standard
                // output and to emailOtp(user).
                state.emailOtp = 100000 + RANDOM.nextInt(900000);
                System.out.println("GameServer: email OTP for " + email + " is " + state.emailOtp);
                return GameServer.envelope(true, "OTP sent to " + email);
            }
            case "POST /kyc-verify/email/verify": {
                if (state.emailOtp == null || !String.valueOf(state.emailOtp).equals(form.get("otp"))) return failed("Invalid OTP");
                state.emailOtp = null;
                user.email = state.emailPending;
                user.emailVerified = true;
                return GameServer.envelope(true, "Email verified");
            }
            case "POST /help": {
                Map<String, String> request = new HashMap<>();
                for (String key : new String[]{"email", "text", "image", "txnId", "topic"}) request.put(key, form.getOrDefault(key, ""));
                if (request.get("text").isEmpty()) return failed("Please describe the issue");
                state.helpRequests.add(request);
                JsonObject answer = GameServer.envelope(true, "We have received your request");
                answer.addProperty("errorType", 0);
                return answer;
            }
            default:
                return null;
        }
    }

    private static String holderName(GameServer.User user) {
        return user.name.isEmpty() ? "USER " + user.mobile : user.name.toUpperCase();
    }

    private static JsonObject answered(String message, JsonObject data) {
        JsonObject answer = GameServer.envelope(true, message);
        answer.add("data", data);
        return answer;
    }

    /** A refusal of the /kyc-verify and /help calls (errorType 1: show the message, stay on the screen). */
    private static JsonObject failed(String message) {
        JsonObject answer = GameServer.envelope(false, message);
        answer.addProperty("errorType", 1);
        return answer;
    }

    /** A GeneralResponse answer (its error code is the text field error_type). */
    private static JsonObject result(boolean success, String message) {
        JsonObject answer = GameServer.envelope(success, message);
        answer.addProperty("error_type", success ? "0" : "1");
        return answer;
    }

    /** A small PNG showing the code, as Base64. */
    private static String captchaImage(String code) {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 120, 40);
        graphics.setColor(Color.DARK_GRAY);
        graphics.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        graphics.drawString(code, 14, 29);
        graphics.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }
}
