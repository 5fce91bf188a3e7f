/*
 * Base class whose two loosely typed slots mean different things depending on the constructor
 * used. With a CompatDelegate, register and unregister manage a broadcast receiver whose
 * broadcasts reach the subclass's onNetworkChanged; release and isNetworkTypeMatch read the slots
 * as an i1_2 and a CancelSignal, and build reads them as a Context and a data Class. Calling a
 * method whose casts do not fit the constructor used throws ClassCastException.
 */
package app.ludo.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.fragment.app.i1_2;

import java.io.File;
import java.util.HashSet;

import channel.ChannelStrategy;
import channel.MessageChannel;
import loader.DataLoader;
import loader.DataLoaderFactory;
import loader.LoaderRegistry;
import media.MediaUriLoader;
import signals.CancelSignal;
import validation.Args;

public abstract class ReceiverRegistration implements DataLoaderFactory {
    public final Object context;
    public Object receiver;

    public ReceiverRegistration(Object receiver, Object context) {
        this.receiver = receiver;
        this.context = context;
    }

    public ReceiverRegistration(MessageChannel channel, ChannelStrategy strategy) {
        Args.checkNotNull(channel, "channel");
        this.receiver = channel;
        this.context = strategy;
    }

    public ReceiverRegistration(CompatDelegate delegate) {
        this.context = delegate;
    }

    public final void unregister() {
        // Unregistering a receiver the context does not hold throws IllegalArgumentException,
        // which is ignored; receiver is cleared either way.
        if (((BroadcastReceiver) this.receiver) != null) {
            try {
                ((CompatDelegate) this.context).context.unregisterReceiver((BroadcastReceiver) this.receiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    public final void release() {
        i1_2 operation = ((i1_2) this.receiver);
        CancelSignal signal = ((CancelSignal) this.context);
        HashSet pending = operation.e;
        // Only the removal that empties the set calls operation.b(); removing an absent signal
        // calls nothing.
        if (pending.remove(signal) && pending.isEmpty()) {
            operation.b();
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getFilterType();

    public final boolean isNetworkTypeMatch() {
        int actual = android.support.v4.media.b_2.c(((i1_2) this.receiver).c.R);
        int expected = ((i1_2) this.receiver).a;
        // True when the values are equal or neither is 2: actual 1 with expected 3 matches, actual
        // 2 with expected 1 does not.
        return actual == expected || actual != 2 && expected != 2;
    }

    public abstract void onNetworkChanged();

    public final void register() {
        // Unregistering first keeps repeated calls from leaving two registrations; a null or empty
        // filter leaves nothing registered.
        unregister();
        IntentFilter filter = createIntentFilter();
        if (filter != null && filter.countActions() != 0) {
            if (((BroadcastReceiver) this.receiver) == null) {
                this.receiver = new ConnectivityReceiver(0, this);
            }
            ((CompatDelegate) this.context).context.registerReceiver((BroadcastReceiver) this.receiver, filter);
        }
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        return new MediaUriLoader((Context) this.receiver, registry.get(File.class, (Class) this.context), registry.get(Uri.class, (Class) this.context), (Class) this.context);
    }
}
