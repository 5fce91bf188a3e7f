// Stand-in (stubs/): kotlinx.coroutines' EventLoop base (a CoroutineDispatcher) under the name the shrinker gave it.
package eventloop;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class j_2 extends CoroutineDispatcher {
}
