// Stand-in (stubs/): RxJava's DisposableHelper under a second name; helpers.DisposableUtils holds it.
package rx;

import helpers.DisposableUtils;

public final class DisposableHelper extends DisposableUtils {
    private DisposableHelper() {
    }
}
