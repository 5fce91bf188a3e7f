// Stand-in (stubs/): Glide's RequestManagerRetriever under a shrunk name, handing on to the real retriever.
package glidemanager;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.l_2;

public class RequestManagerRetriever {
    public final Glide glide;
    public final com.bumptech.glide.manager.RequestManagerRetriever retriever;
    /** Glide's first-frame waiter; the real retriever registers its frames itself. */
    public final FrameWaiter frameWaiter = new FrameWaiter();

    /** The first-frame waiter (a = registerSelf). */
    public static class FrameWaiter {
        public void a() {
        }
    }

    public RequestManagerRetriever(Glide glide, com.bumptech.glide.manager.RequestManagerRetriever retriever) {
        this.glide = glide;
        this.retriever = retriever;
    }

    /** The request manager of the application context. */
    public l_2 get(Context context) {
        return new l_2(glide, context, retriever.get(context));
    }

    /** The request manager of an activity. */
    public l_2 c(Activity activity) {
        return new l_2(glide, activity, retriever.get(activity));
    }

    /** The request manager of a fragment (its child fragment manager holds Glide's lifecycle). */
    public l_2 supportFragmentGet(Context context, FragmentManager childManager, Fragment fragment, boolean isParentVisible) {
        return new l_2(glide, context, retriever.get(fragment));
    }
}
