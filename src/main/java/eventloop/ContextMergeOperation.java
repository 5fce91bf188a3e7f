package eventloop;

import coroutine.ContextOperations;
import coroutine.ExecutionContext;
import db.PotHolder;
import kotlin.jvm.functions.Function2;

/**
 * kotlinx.coroutines' foldCopies step: adds each element, a Copyable one as a child copy for a new coroutine.
 */
public final class ContextMergeOperation implements Function2<Object, Object, Object> {
    /** The right-hand context still to be added (its value). */
    public final PotHolder leftover;
    public final boolean newCoroutine;

    public ContextMergeOperation(PotHolder leftover, boolean newCoroutine) {
        this.leftover = leftover;
        this.newCoroutine = newCoroutine;
    }

    @Override
    public Object invoke(Object result, Object element) {
        ExecutionContext context = (ExecutionContext) result;
        if (newCoroutine && element instanceof ContextOperations.Copyable) {
            return context.plus(((ContextOperations.Copyable) element).copyForChild());
        }
        return context.plus((ExecutionContext) element);
    }
}
