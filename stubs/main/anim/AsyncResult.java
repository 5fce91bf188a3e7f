// Stand-in (stubs/): Lottie's LottieTask state (listeners and result) under the name the shrinker gave it.
package anim;

import java.util.LinkedHashSet;
import java.util.Set;

/** A background load's listeners and, once it has finished, its result. */
public class AsyncResult<T> {
    public final Set<ResultListener<T>> successListeners = new LinkedHashSet<>();
    public final Set<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>();
    /** Null until the load finishes. */
    public volatile ResultValue<T> result;
}
