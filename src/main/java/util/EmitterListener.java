/*
 * Passes each socket event on to a DataCallback. call() drops an event with no usable payload and
 * otherwise passes on only its first argument, parsed or raw as kind decides.
 */
package util;

import com.w2p.ludo.ludo.LudoModel.ChatData;

import app.ludo.util.DataCallback;
import di.AppHelper;
import io.socket.emitter.Emitter;

/**
 * A socket listener that hands each message on to a DataCallback; kind 0 reads it as ChatData.
 */
public final class EmitterListener implements Emitter.Listener {
    public final DataCallback callback;
    public final int kind;

    public EmitterListener(DataCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        // An event with no arguments, or a null first argument, reaches no callback.
        if (args == null || args.length == 0 || args[0] == null) {
            return;
        }
        switch (kind) {
            case 0:
                // The payload's toString() is parsed as JSON, so a JSON string and an org.json
                // object both give the same ChatData.
                callback.accept(AppHelper.GSON.fromJson(args[0].toString(), ChatData.class));
                break;
            default:
                callback.accept(args[0]);
                break;
        }
    }
}
