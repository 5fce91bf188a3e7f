// Stand-in (stubs/): kotlinx.coroutines' UndispatchedCoroutine frame (the context and value to restore on its thread).
package eventloop;

import frames.StackFrame;

public class UndispatchedTask implements StackFrame {
    public final ThreadLocal<Object> threadState = new ThreadLocal<>();
    public final StackFrame caller;

    public UndispatchedTask(StackFrame caller) {
        this.caller = caller;
    }

    @Override
    public StackFrame callerFrame() {
        return caller;
    }
}
