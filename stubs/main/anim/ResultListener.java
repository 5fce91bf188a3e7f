// Stand-in (stubs/): Lottie's LottieListener under the name the shrinker gave it.
package anim;

import com.airbnb.lottie.LottieListener;

public interface ResultListener<T> extends LottieListener<T> {
}
