// Stand-in (stubs/): the Firebase Cloud Messaging token service, which is not reached from here. It gives
// FirebaseMessaging a registration token made and kept on the device, through the instance-id interface
// that FirebaseMessaging asks first; registered in the manifest like the other Firebase components.
package fcm;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class MessagingTokenRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new LocalTokens(container.get(Context.class)))
                .build());
    }

    /** One token per install, kept until it is deleted. */
    static final class LocalTokens implements FirebaseInstanceIdInternal {
        private final SharedPreferences store;

        LocalTokens(Context context) {
            store = context.getSharedPreferences("fcm_tokens", Context.MODE_PRIVATE);
        }

        @Override
        public String getId() {
            return read("id");
        }

        @Override
        public synchronized String getToken() {
            return read("token");
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            store.edit().remove("token").apply();
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }

        private synchronized String read(String key) {
            String value = store.getString(key, null);
            if (value == null) {
                value = UUID.randomUUID().toString().replace("-", "");
                store.edit().putString(key, value).apply();
            }
            return value;
        }
    }
}
