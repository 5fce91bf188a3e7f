// Stand-in (stubs/): the data-transport runtime; its uploader sends queued events (here: none are kept).
package transport.runtime;

public final class TransportRunner {
    private static final TransportRunner INSTANCE = new TransportRunner();
    public final Uploader uploader = new Uploader();

    public static TransportRunner getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(SendContext context, int attempt) {
        }
    }
}
