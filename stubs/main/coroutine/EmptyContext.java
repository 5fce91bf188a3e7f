// Stand-in (stubs/): Kotlin's EmptyCoroutineContext under the name the shrinker gave it.
package coroutine;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext instance = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        return other;
    }
}
