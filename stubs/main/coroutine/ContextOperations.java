// Stand-in (stubs/): kotlinx.coroutines' fold operations over context elements (copyable thread-context elements).
package coroutine;

import kotlin.jvm.functions.Function2;

public final class ContextOperations {
    /** An element that gives a child coroutine its own copy. */
    public interface Copyable extends ExecutionContext {
        ExecutionContext copyForChild();
    }

    /** (Boolean so far, element) -> true once any element is Copyable. */
    public static final Function2 anyCopyable = (result, element) ->
            (Boolean) result || element instanceof Copyable;

    /** (context so far, element) -> the context plus the element's child copy (or the element itself). */
    public static final Function2 copyElements = (result, element) ->
            ((ExecutionContext) result).plus(element instanceof Copyable
                    ? ((Copyable) element).copyForChild() : (ExecutionContext) element);

    private ContextOperations() {
    }
}
