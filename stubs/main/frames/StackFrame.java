// Stand-in (stubs/): kotlinx.coroutines' CoroutineStackFrame under the name the shrinker gave it.
package frames;

public interface StackFrame {
    /** The frame that called this one, or null. */
    StackFrame callerFrame();
}
