// Stand-in (stubs/): part of the game-server stand-in (see GameServer): the KYC, profile, email and help calls.
package gameserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class KycDesk {
    private KycDesk() {
    }

    /** The answer to a logged-in user's call ("METHOD /path" with its form), or null when it is not one of these. */
    static JsonObject answer(GameServer server, GameServer.User user, String call, Map<String, String> form) {
        return null;
    }
}
