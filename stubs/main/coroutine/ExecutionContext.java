// Stand-in (stubs/): Kotlin's CoroutineContext under the name the shrinker gave it; an element is itself a context.
package coroutine;

import kotlin.jvm.functions.Function2;

public interface ExecutionContext {
    /** The element stored under key, or null. */
    Object get(Object key);

    /** Folds operation over the elements, left to right, starting from initial. */
    Object fold(Object initial, Function2 operation);

    /** This context with the other's elements added. */
    ExecutionContext plus(ExecutionContext other);
}
