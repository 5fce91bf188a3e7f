// Stand-in (stubs/): the Dynamic Links implementation under a shrunk name; submitCall hands the short-link
// request on to the real com.google.firebase.dynamiclinks API, whose Task reports success or failure.
package dynamiclinksinternal;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;

import dynamiclinks.FirebaseDynamicLinks;
import firebase.FirebaseApp;
import linkcalls.CreateShortLinkCall;
import tasks.Task;

public class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
    public final FirebaseApp firebaseApp;
    public final GoogleApi googleApi = new GoogleApi();

    public FirebaseDynamicLinksImpl(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    /** The service client: runs a call and returns its Task. */
    public static class GoogleApi {
        public Task submitCall(int method, CreateShortLinkCall call) {
            Bundle bundle = call.parameters;
            Bundle parameters = bundle.getBundle("parameters");
            try {
                DynamicLink.AndroidParameters android = new DynamicLink.AndroidParameters.Builder(parameters.getString("apn"))
                        .setFallbackUrl((Uri) parameters.getParcelable("afl")).build();
                return new Task(com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setDomainUriPrefix(bundle.getString("domainUriPrefix"))
                        .setLink((Uri) parameters.getParcelable("link"))
                        .setAndroidParameters(android)
                        .buildShortDynamicLink());
            } catch (RuntimeException e) {
                return new Task(Tasks.forException(e));
            }
        }
    }
}
