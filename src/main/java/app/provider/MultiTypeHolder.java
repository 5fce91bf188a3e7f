/*
 * Packs many unrelated roles into one final class: the int kind picks the role, and the two Object
 * slots value and context hold that role's collaborators, which each method casts back to the
 * types it expects. Roles include a socket packet handler, an HTTP request and header builder, a
 * JSON file store for installation records, a cross-process file lock, a balancer child state
 * listener, frame loggers, Gson converters and constructors, OkHttp callbacks, and SDK config and
 * event-ingestion callbacks. A method only works on a holder built by the constructor for its
 * role. On any other holder its casts can throw ClassCastException.
 */
package app.provider;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.a4_2;

import app.pay.sdk.ComponentContainer;
import app.pay.sdk.SdkRegistry;
import com.bumptech.glide.e_2;
import events.EventLogger;
import ludo.util.LudoUtils;
import model.TransactionResponse2;

import rpc.CancellableTask;
import rpc.ChannelHandle;
import rpc.ConnectionState;
import rpc.PlayerSlot;
import rpc.StateInfo;
import rpc.StateListener;

import transport.ChannelCore;
import transport.ChannelHandleImpl;
import transport.ChannelHelper;
import transport.ChannelTask;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHolder implements com.google.gson.internal.ObjectConstructor, StateListener, app.net.ResponseConverter, netcall.RequestListener, Callback, netcall.ResultCallback {

    /**
     * Role selector. toString, onCheckFailure and onCheckSuccess switch on it: 24 sends the check
     * callbacks to event ingestion, and any other value sends them to SDK config sync.
     */
    public int kind;
    /**
     * First collaborator slot. Its type depends on kind, for example the AppInstance for the
     * installation store or the Level for frame logging.
     */
    public Object value;
    /**
     * Second collaborator slot. It is also used as a lazily filled cache, as with the installation
     * File in getInstallationFile.
     */
    public Object context;

    /**
     * General constructor with obj stored in value and obj2 in context. This is the opposite order
     * from the (Object, Object, int) constructor further down, which puts its first argument in
     * context.
     */
    public MultiTypeHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.context = obj2;
    }


    /**
     * Treats context as a socket transport. The first packet seen while OPENING switches it to
     * OPEN and emits "open" before the packet itself is dispatched, so listeners see the open
     * event first. A "close" packet sets CLOSED, emits "close" and returns false without a
     * "packet" event. Every other packet is emitted as "packet" and the method returns true.
     */
    public final boolean handlePacket(packet.Packet incoming) {
        socket.SocketTransport socketTransport = (socket.SocketTransport) this.context;
        Logger logger = socket.SocketTransport.LOGGER;
        if (socketTransport.readyState == engine.ReadyState.OPENING) {
            socketTransport.readyState = engine.ReadyState.OPEN;
            socketTransport.opened = true;
            socketTransport.emit("open");
        }
        if ("close".equals(incoming.type)) {
            socket.SocketTransport socketTransport2 = (socket.SocketTransport) this.context;
            socketTransport2.readyState = engine.ReadyState.CLOSED;
            socketTransport2.emit("close");
            return false;
        }
        emitter.EventEmitter eventEmitter = (socket.SocketTransport) this.context;
        eventEmitter.getClass();
        eventEmitter.emit("packet", incoming);
        return true;
    }

    /**
     * Builds a request-role holder (kind 19) from a builder-role holder. It keeps the source's URL
     * from context and wraps the source's HeaderBuilder in a HeaderSet stored in value.
     */
    public MultiTypeHolder(MultiTypeHolder source) {
        this.kind = 19;
        this.context = (http.RequestUrl) source.context;
        httpheaders.HeaderBuilder headerBuilder = (httpheaders.HeaderBuilder) source.value;
        headerBuilder.getClass();
        this.value = new headers.HeaderSet(headerBuilder, 0);
    }

    /**
     * Starts a request builder (kind 18) with an empty HeaderBuilder. The URL slot, context, stays
     * null here.
     */
    public MultiTypeHolder() {
        this.kind = 18;
        this.value = new httpheaders.HeaderBuilder(2);
    }

    /**
     * Installation-store role (kind 8). context starts null and getInstallationFile fills it on
     * first use.
     */
    public MultiTypeHolder(core.AppInstance appInstance) {
        this.kind = 8;
        this.value = appInstance;
    }

    @Override
    public final String toString() {
        // Kind 13 returns context as its text and kind 19 prints the URL. Every other kind falls
        // back to Object's identity string.
        switch (this.kind) {
            case 13:
                return (String) this.context;
            case 19:
                return "Request{url=" + ((http.RequestUrl) this.context) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Batching role (kind 23), holding the source in context and starting value as an empty list.
     */
    public MultiTypeHolder(batching.BatchSource batchSource) {
        this.kind = 23;
        this.context = batchSource;
        this.value = new ArrayList();
    }

    /**
     * Serialises the entry to JSON, writes it to a temp file in the app's files directory, then
     * renames that file onto the installation file, so the real name never points at a
     * half-written file. Status is stored as the enum ordinal, and readInstallation maps it back
     * through values(), so reordering RegistrationStatus changes the meaning of files already
     * stored.
     */
    public final void writeInstallation(installation.InstallationEntry entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", entry.status.ordinal());
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            core.AppInstance appInstance = (core.AppInstance) this.value;
            // The AppInstance is checked before its context is used for the files directory.
            appInstance.checkNotDeleted();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", appInstance.applicationContext.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // Removes the partial temp file before rethrowing. The rethrow reaches the outer
                // catch, which returns without replacing the existing installation file.
                createTempFile.delete();
                throw e;
            }
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Lazily builds and caches the file path in context, using a second null check under the lock
     * so concurrent first callers create it only once. The name embeds the app's persistence key,
     * giving "PersistedInstallation.<key>.json".
     */
    public final File getInstallationFile() {
        if (((File) this.context) == null) {
            synchronized (this) {
                if (((File) this.context) == null) {
                    core.AppInstance appInstance = (core.AppInstance) this.value;
                    appInstance.checkNotDeleted();
                    File filesDir = appInstance.applicationContext.getFilesDir();
                    this.context = new File(filesDir, "PersistedInstallation." + ((core.AppInstance) this.value).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.context;
    }

    /**
     * Reads the whole installation file in 16 KB chunks and parses it as JSON. A missing,
     * unreadable or malformed file falls back to an empty object, which yields null strings,
     * status ordinal 0 and zero timestamps.
     */
    public final installation.InstallationEntry readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
                byte[] bArr = new byte[16384];
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
                jSONObject = new JSONObject(byteArrayOutputStream.toString());
            }
        } catch (IOException | JSONException unused) {
            jSONObject = new JSONObject();
        }
        String optString = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jSONObject.optString("FisError", null);
        // The builder first gets ATTEMPT_MIGRATION and zero times as defaults, which the stored
        // fields then overwrite.
        int i = installation.InstallationEntry.INITIAL_VALUE;
        a4_2 builder = new a4_2(0);
        builder.f = 0L;
        builder.b(installation.RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = optString;
        // Status is looked up by the stored ordinal, so an absent "Status" key gives the first
        // enum constant.
        builder.b(installation.RegistrationStatus.values()[optInt]);
        builder.c = optString2;
        builder.d = optString3;
        builder.f = optLong;
        builder.e = optLong2;
        builder.g = optString4;
        return builder.a();
    }

    /**
     * Pairs the name held in context with the payload held in value.
     */
    public final request.NamedRequest buildRequest() {
        return new request.NamedRequest((String) this.context, (request.RequestPayload) this.value);
    }

    /**
     * Marks the task as cancelled, then cancels the future with false, so a run already in
     * progress is not interrupted.
     */
    public final void cancelTimer() {
        ((CancellableTask) this.context).cancelled = true;
        ((ScheduledFuture) this.value).cancel(false);
    }

    /**
     * Handles a state change of one child channel. It must run inside the channel's sync context
     * after the channel has started, and the handle must have exactly one address group. Changes
     * from a handle that the balancer's map no longer holds under its addresses are ignored.
     */
    @Override
    public final void onConnectivityChange(StateInfo stateInfo) {
        balancing.ChildBalancer childBalancer = (balancing.ChildBalancer) this.value;
        ChannelHandle channelHandle = (ChannelHandle) this.context;
        HashMap hashMap = childBalancer.channels;
        channelHandle.getClass();
        ChannelHandleImpl handleImpl = (ChannelHandleImpl) channelHandle;
        handleImpl.channel.syncContext.checkInContext();
        checks.Checks.checkState("not started", handleImpl.started);
        List list = handleImpl.groups;
        checks.Checks.checkArgument(list, "%s does not have exactly one group", list.size() == 1);
        PlayerSlot playerSlot = (PlayerSlot) list.get(0);
        // The lookup key rebuilds the address group with empty attributes, so it matches entries
        // regardless of the group's own attributes.
        if (hashMap.get(new PlayerSlot(playerSlot.addresses, rpc.AttributeSet.EMPTY)) == channelHandle) {
            ConnectionState failureState = ConnectionState.TRANSIENT_FAILURE;
            ConnectionState idleState = ConnectionState.IDLE;
            ConnectionState newState = stateInfo.state;
            // Both failure and idle ask the helper for a refresh, which is queued on the sync
            // context rather than run inline.
            if (newState == failureState || newState == idleState) {
                ChannelHelper channelHelper = (ChannelHelper) childBalancer.helper;
                ChannelCore channelCore = channelHelper.channel;
                channelCore.syncContext.checkInContext();
                channelHelper.refreshRequested = true;
                ChannelTask channelTask = new ChannelTask(4, channelHelper);
                channelCore.syncContext.execute(channelTask);
            }
            // An idle child is reconnected at once.
            if (newState == idleState) {
                channelHandle.connect();
            }
            balancing.StateRef stateRef = balancing.ChildBalancer.stateRefOf(channelHandle);
            // A failed channel keeps reporting failure until it leaves the connecting/idle cycle
            if (((StateInfo) stateRef.value).state.equals(failureState)) {
                if (newState.equals(ConnectionState.CONNECTING) || newState.equals(idleState)) {
                    return;
                }
            }
            // The new state is stored before updateState, so the balancer's aggregate state is
            // computed with it included.
            stateRef.value = stateInfo;
            childBalancer.updateState();
        }
    }

    /**
     * Validates and then sets a header, replacing every existing value with the same name,
     * compared case-insensitively. Name and value characters must lie in 0x20–0x7E. The name is
     * checked before the value, and a null value is rejected only after the name passes.
     */
    public final void addHeader(String str, String str2) {
        httpheaders.HeaderBuilder headerBuilder = (httpheaders.HeaderBuilder) this.value;
        headerBuilder.getClass();
        if (str.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt > 31) {
                if (charAt < 127) {
                } else {
                    throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str));
                }
            } else {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str));
            }
        }
        // The value is validated before it is trimmed, so surrounding spaces are allowed but
        // control characters are not.
        if (str2 != null) {
            int length2 = str2.length();
            for (int i2 = 0; i2 < length2; i2++) {
                char charAt2 = str2.charAt(i2);
                if (charAt2 > 31) {
                    if (charAt2 < 127) {
                    } else {
                        throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header value: %s", Integer.valueOf(charAt2), Integer.valueOf(i2), str2));
                    }
                } else {
                    throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header value: %s", Integer.valueOf(charAt2), Integer.valueOf(i2), str2));
                }
            }
            // namesAndValues stores flat pairs, with the name at an even index and its value at
            // the next index. Example: with [a, 1, B, 2], adding ("b", "3") removes the B pair and
            // appends, giving [a, 1, b, 3].
            int i3 = 0;
            while (true) {
                List list = headerBuilder.namesAndValues;
                if (i3 >= list.size()) {
                    list.add(str);
                    list.add(str2.trim());
                    return;
                } else if (str.equalsIgnoreCase((String) list.get(i3))) {
                    list.remove(i3);
                    list.remove(i3);
                    // Steps back two places so that the +2 below revisits this index, which now
                    // holds the pair that followed the removed one.
                    i3 -= 2;
                }
                i3 += 2;
            }
        } else {
            throw new IllegalArgumentException("value == null");
        }
    }

    /**
     * Blocks until this process holds an exclusive lock on generatefid.lock in the files
     * directory. It then returns a kind 7 holder with the channel in context and the lock in
     * value, for releaseLock. On IOException, Error or an overlapping lock held in this JVM, it
     * logs, frees whatever it had opened and returns null, so callers must handle null.
     */
    public static MultiTypeHolder acquireFileLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            lock = channel.lock();
            return new MultiTypeHolder(channel, lock, 7);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException unused) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    public final void detachView() {
        ((animation.ViewAnimator) this.context).animator.cancel();
        View view = (View) this.value;
        animation.ViewAnimator viewAnimator = (animation.ViewAnimator) this.context;
        viewAnimator.getClass();
        animation.ViewAnimator.detach(view);
    }

    /**
     * Returns null for anything but a release (action 1) of the back key (code 4). For that
     * release it returns TRUE after passing the ViewGroup in context to the click listener, or
     * FALSE when there is no listener.
     */
    public final Boolean onBackKey(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
            if (((View.OnClickListener) this.value) != null) {
                ((View.OnClickListener) this.value).onClick((ViewGroup) this.context);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Shared guard for the frame loggers, so messages are only built when the logger accepts the
     * level.
     */
    public final boolean isLoggable2() {
        return ((Logger) this.context).isLoggable((Level) this.value);
    }

    @Override // app.net.ResponseConverter
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        JsonReader newJsonReader = ((Gson) this.context).newJsonReader(responseBody.charStream());
        try {
            return ((TypeAdapter) this.value).read(newJsonReader);
        } finally {
            responseBody.close();
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        try {
            return ((Constructor) this.context).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.context) + " with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.context) + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError(e3);
        }
    }

    /**
     * Undoes acquireFileLock by releasing the lock before closing its channel. Any IOException is
     * only logged.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.value).release();
            ((FileChannel) this.context).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    @Override
    public final void onCheckFailure(int i, String str) {
        int i2 = this.kind;
        int i3 = 0;
        switch (i2) {
            case 24:
                e_2.f("EventDebug", "Failed to inject events");
                EventLogger eventLogger = (EventLogger) this.value;
                String str2 = (String) this.context;
                ComponentContainer componentContainer = eventLogger.components;
                componentContainer.getClass();
                JSONArray jSONArray = null;
                try {
                    jSONArray = new JSONArray(str2);
                } catch (JSONException e) {
                    e_2.t("ObjectFactory", String.format("JSONException with msg = {%s} for the key {%s}", e.getMessage(), str2), e);
                }
                if (jSONArray != null) {
                    int length = jSONArray.length();
                    while (i3 < length) {
                        try {
                            eventLogger.enqueue(model.Event.fromJson(eventLogger.components, jSONArray.get(i3).toString()));
                        } catch (JSONException unused) {
                        }
                        i3++;
                    }
                }
                return;
            default:
                LudoUtils.requireNonNullParam("error", str);
                model.SdkConfig sdkConfig = (model.SdkConfig) this.value;
                // Sets valid-till to now plus the stored validity period, or to now when no period
                // has been stored. Example: a period of 3,600,000 ms at time T gives T +
                // 3,600,000.
                sdkConfig.storage.putLong("sdk_config_valid_till_ms", Long.valueOf(sdkConfig.storage.getPreferences().getLong("sdk_config_valid_for_ms", 0L) + System.currentTimeMillis()));
                e_2.s("checkAvailability", LudoUtils.concatStrings("onFailure ", str));
                // lastUpdateTimeStr is derived as valid-till minus valid-for, which after the
                // update above equals the current time.
                tuples.KeyValue[] pairs = new tuples.KeyValue[]{new tuples.KeyValue("responseCode", Integer.valueOf(i)), new tuples.KeyValue("error", str), new tuples.KeyValue("currentTimeStr", new Date(System.currentTimeMillis())), new tuples.KeyValue("expiresAtStr", new Date(((model.SdkConfig) this.value).storage.getPreferences().getLong("sdk_config_valid_till_ms", 0L))), new tuples.KeyValue("lastUpdateTimeStr", new Date(((model.SdkConfig) this.value).storage.getPreferences().getLong("sdk_config_valid_till_ms", 0L) - ((model.SdkConfig) this.value).storage.getPreferences().getLong("sdk_config_valid_for_ms", 0L)))};
                // Capacity is sized for the five fields in the pairs above.
                HashMap<String, Object> fields = new HashMap<>(sizing.Capacity.forMap(5));
                maps.MapFiller.putAll(fields, pairs);
                try {
                    EventLogger eventLogger2 = (EventLogger) SdkRegistry.getInstance().get(EventLogger.class);
                    model.Event event = eventLogger2.newEvent("SDK_SYNC_CONFIG_FAILED");
                    for (Map.Entry<String, Object> entry : fields.entrySet()) {
                        event.put((String) entry.getKey(), entry.getValue());
                    }
                    eventLogger2.log(event);
                    return;
                } catch (Exception e2) {
                    e_2.t("EventDebug", "error in send event", e2);
                    return;
                }

        }
    }

    @Override
    public final void onCheckSuccess(String str) {
        int i = this.kind;
        switch (i) {
            case 24:
                e_2.u("EventDebug", "events ingested");
                return;
            default:
                LudoUtils.requireNonNullParam("response", str);
                try {
                    EventLogger eventLogger = (EventLogger) SdkRegistry.getInstance().get(EventLogger.class);
                    eventLogger.log(eventLogger.newEvent("SDK_SYNC_CONFIG_SUCCESS"));
                } catch (Exception e) {
                    e_2.t("EventDebug", "error in send event", e);
                }
                e_2.s("checkAvailability", LudoUtils.concatStrings("onSuccess ", str));
                model.ConfigResponse response = (model.ConfigResponse) TransactionResponse2.fromJsonString(str, (ComponentContainer) this.context, model.ConfigResponse.class);
                if (response != null) {
                    model.SdkConfig config = (model.SdkConfig) this.value;
                    String code = (String) response.get("code");
                    // A missing code counts as not successful, so nothing is stored.
                    if (code != null ? code.equals("SUCCESS") : false) {
                        e_2.s("checkAvailability", LudoUtils.concatStrings("data ", (JSONObject) response.get("data")));
                        JSONObject data = (JSONObject) response.get("data");
                        config.getClass();
                        if (data != null) {
                            try {
                                // Each setting is optional, and an absent key leaves the stored
                                // value unchanged.
                                if (data.has("sdkStartupConfig")) {
                                    JSONObject startupConfig = data.getJSONObject("sdkStartupConfig");
                                    if (startupConfig.has("availabilityCheck")) {
                                        JSONObject availabilityConfig = startupConfig.getJSONObject("availabilityCheck");
                                        if (availabilityConfig.has("enabled")) {
                                            config.storage.putBoolean("availability_check_enabled", availabilityConfig.getBoolean("enabled"));
                                        }
                                        if (availabilityConfig.has("timeoutMs")) {
                                            config.storage.putLong("availability_check_timeout_ms", availabilityConfig.getLong("timeoutMs"));
                                        }
                                    }
                                    if (startupConfig.has("eventBatching")) {
                                        JSONObject batchingConfig = startupConfig.getJSONObject("eventBatching");
                                        if (batchingConfig.has("enabled")) {
                                            config.storage.putBoolean("event_batching_enabled", batchingConfig.getBoolean("enabled"));
                                        }
                                        if (batchingConfig.has("eventIngestionEnabled")) {
                                            config.storage.putBoolean("event_batching_event_ingestion_enabled", batchingConfig.getBoolean("eventIngestionEnabled"));
                                        }
                                        if (batchingConfig.has("timeoutMs")) {
                                            config.storage.putLong("event_batching_timeout_ms", batchingConfig.getLong("timeoutMs"));
                                        }
                                        if (batchingConfig.has("delayMs")) {
                                            config.storage.putLong("event_batching_delay_ms", batchingConfig.getLong("delayMs"));
                                        }
                                        if (batchingConfig.has("batchSize")) {
                                            config.storage.putLong("event_batching_batch_size", batchingConfig.getLong("batchSize"));
                                        }
                                        if (batchingConfig.has("localEventSizeLimit")) {
                                            config.storage.putLong("event_local_event_size_limit", batchingConfig.getLong("localEventSizeLimit"));
                                        }
                                    }
                                    // Stores the period and restarts the expiry from now. Example:
                                    // validForMs of 600,000 at time T gives a valid-till of T +
                                    // 600,000.
                                    if (startupConfig.has("validForMs")) {
                                        config.storage.putLong("sdk_config_valid_for_ms", Long.valueOf(startupConfig.getLong("validForMs")));
                                        config.storage.putLong("sdk_config_valid_till_ms", Long.valueOf(startupConfig.getLong("validForMs") + System.currentTimeMillis()));
                                    }
                                    if (startupConfig.has("sdk_config_is_should_show_enabled")) {
                                        config.storage.putBoolean("sdk_config_is_should_show_enabled", startupConfig.getBoolean("sdk_config_is_should_show_enabled"));
                                    }
                                }
                            } catch (Exception e2) {
                                HashMap<String, Object> fields = new HashMap<>();
                                fields.put("error", e2.getLocalizedMessage());
                                try {
                                    EventLogger eventLogger2 = (EventLogger) SdkRegistry.getInstance().get(EventLogger.class);
                                    model.Event event = eventLogger2.newEvent("SDK_SYNC_CONFIG_STORE_FAILED");
                                    for (Map.Entry<String, Object> entry : fields.entrySet()) {
                                        event.put((String) entry.getKey(), entry.getValue());
                                    }
                                    eventLogger2.log(event);
                                } catch (Exception e3) {
                                    e_2.t("EventDebug", "error in send event", e3);
                                }
                                e_2.t("IntentSDKConfig", e2.getMessage(), e2);
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Logs a DATA frame. The payload is shown through hexPreview, so at most 64 bytes appear as
     * hex.
     */
    public final void logData(int i, int i2, Buffer buffer, int i3, boolean z) {
        if (isLoggable2()) {
            ((Logger) this.context).log((Level) this.value, android.support.v4.media.b_2.G(i) + " DATA: streamId=" + i2 + " endStream=" + z + " length=" + i3 + " bytes=" + hexPreview(buffer));
        }
    }

    /**
     * The debug bytes are copied into a fresh Buffer so that hexPreview can snapshot them.
     */
    public final void logGoAway(int i, int i2, errors.StreamError streamError, ByteString byteString) {
        if (isLoggable2()) {
            ((Logger) this.context).log((Level) this.value, android.support.v4.media.b_2.G(i) + " GO_AWAY: lastStreamId=" + i2 + " errorCode=" + streamError + " length=" + byteString.size() + " bytes=" + hexPreview(new Buffer().write(byteString)));
        }
    }

    /**
     * The ping payload is printed as a number, and ack is always reported as false.
     */
    public final void logPing(int i, long j) {
        if (isLoggable2()) {
            ((Logger) this.context).log((Level) this.value, android.support.v4.media.b_2.G(i) + " PING: ack=false bytes=" + j);
        }
    }

    public final void logRstStream(int i, int i2, errors.StreamError streamError) {
        if (isLoggable2()) {
            ((Logger) this.context).log((Level) this.value, android.support.v4.media.b_2.G(i) + " RST_STREAM: streamId=" + i2 + " errorCode=" + streamError);
        }
    }

    /**
     * Collects the settings into an EnumMap keyed by SettingKind, so they print in enum
     * declaration order.
     */
    public final void logSettings(int i, androidx.recyclerview.widget.p settings) {
        if (isLoggable2()) {
            Logger logger = (Logger) this.context;
            Level level = (Level) this.value;
            StringBuilder builder = new StringBuilder().append(android.support.v4.media.b_2.G(i)).append(" SETTINGS: ack=false settings=");
            EnumMap enumMap = new EnumMap(frames.SettingKind.class);
            for (frames.SettingKind setting : frames.SettingKind.values()) {
                if (settings.c(setting.bit)) {
                    enumMap.put(setting, Integer.valueOf(settings.d[setting.bit]));
                }
            }
            logger.log(level, builder.append(enumMap.toString()).toString());
        }
    }

    /**
     * Logs the stream and the window size increment when the logger accepts the level.
     */
    public final void logWindowUpdate(int i, int i2, long j) {
        if (isLoggable2()) {
            ((Logger) this.context).log((Level) this.value, android.support.v4.media.b_2.G(i) + " WINDOW_UPDATE: streamId=" + i2 + " windowSizeIncrement=" + j);
        }
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        try {
            ((netcall.CallHandler) this.context).onError((netcall.NetworkCall) this.value, iOException);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        netcall.ParsedResponse uncheckedResponse;
        try {
            uncheckedResponse = ((netcall.NetworkCall) this.value).parseResponse(response);
        } catch (Throwable th) {
            try {
                ((netcall.CallHandler) this.context).onError((netcall.NetworkCall) this.value, th);
                return;
            } catch (Throwable th2) {
                th2.printStackTrace();
                return;
            }
        }
        try {
            ((netcall.CallHandler) this.context).onResult((netcall.NetworkCall) this.value, uncheckedResponse);
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
    }

    /**
     * Same result as the one-argument copy constructor. The int only selects this overload.
     */
    public MultiTypeHolder(MultiTypeHolder source, int i) {
        this(source);
        this.kind = 19;
    }

    /**
     * Frame-logger role (kind 17). Both the level and the logger must be non-null.
     */
    public MultiTypeHolder(Level level, Logger logger) {
        this.kind = 17;
        checks.Checks.checkNotNull(level, "level");
        this.value = level;
        checks.Checks.checkNotNull(logger, "logger");
        this.context = logger;

    }

    /**
     * Uses the logger named after FrameTransport's class.
     */
    public MultiTypeHolder(Level level) {
        this(level, Logger.getLogger(frames.FrameTransport.class.getName()));
        this.kind = 17;
    }

    /**
     * Sets only the kind, leaving value and context null.
     */
    public MultiTypeHolder(int i, int i2) {
        this.kind = i;
    }

    /**
     * Puts the animator in context and the view in value, as detachView expects.
     */
    public MultiTypeHolder(animation.ViewAnimator viewAnimator, View view) {
        this(viewAnimator, view, 11);
        this.kind = 11;
    }

    public MultiTypeHolder(CancellableTask cancellableTask, ScheduledFuture scheduledFuture, int i) {
        this(cancellableTask, scheduledFuture);
        this.kind = 16;
    }

    /**
     * Scheduled-task role (kind 16). Only the future is null-checked.
     */
    public MultiTypeHolder(CancellableTask cancellableTask, ScheduledFuture scheduledFuture) {
        this.kind = 16;
        this.context = cancellableTask;
        checks.Checks.checkNotNull(scheduledFuture, "future");
        this.value = scheduledFuture;
    }

    /**
     * Stores the first argument in context and the second in value.
     */
    public MultiTypeHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.context = obj;
        this.value = obj2;
    }

    /**
     * Renders buffers of 64 bytes or fewer in full as hex. Longer buffers show only their first 64
     * bytes followed by "...", so a 100-byte buffer gives 128 hex characters and then "...".
     */
    public static String hexPreview(Buffer buffer) {
        if (buffer.size() <= 64) {
            return buffer.snapshot().hex();
        }
        return buffer.snapshot((int) Math.min(buffer.size(), 64L)).hex() + "...";
    }
}
