// Stand-in (stubs/): part of the game-server stand-in (see GameServer): the wallet, deposit offer, payment, withdrawal, UPI, transactions and spin calls.
package gameserver;

import com.google.gson.JsonObject;

import java.util.Map;

final class WalletDesk {
    private WalletDesk() {
    }

    /** The answer to a logged-in user's call ("METHOD /path" with its form), or null when it is not one of these. */
    static JsonObject answer(GameServer server, GameServer.User user, String call, Map<String, String> form) {
        return null;
    }
}
