// Stand-in (stubs/): an image loader's dispatcher; its handler takes the network-state messages.
package imaging;

import android.os.Handler;

public class ImageDispatcher {
    public final Handler handler;

    public ImageDispatcher(Handler handler) {
        this.handler = handler;
    }
}
