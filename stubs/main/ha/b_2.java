// Stand-in (stubs/): the shrunk name of socket.io's IO; a(options) = IO.socket(server address, options).
// The address is the system property ludo.socket.url, else ludo.server.url (the REST setting).
package ha;

import java.net.URI;
import java.net.URISyntaxException;

import io.socket.client.IO;

public final class b_2 {
    private b_2() {
    }

    /** The game server's socket address (scheme, host and port only: a path would name a namespace). */
    public static String serverUrl() {
        String url = System.getProperty("ludo.socket.url",
                System.getProperty("ludo.server.url", "https://api.gameserver.example"));
        try {
            URI uri = new URI(url);
            if (uri.getScheme() != null && uri.getRawAuthority() != null) {
                return uri.getScheme() + "://" + uri.getRawAuthority();
            }
        } catch (URISyntaxException e) {
            // IO.socket reports the bad address.
        }
        return url;
    }

    public static f0.g_2 a(a_2 options) throws URISyntaxException {
        options.apply();
        return socket(options);
    }

    public static v_2 socket(IO.Options options) throws URISyntaxException {
        return new v_2(IO.socket(serverUrl(), options));
    }
}
