// Stand-in (stubs/): a data-transport destination with its priority.
package transport.runtime;

import transport.SendPriority;

public final class SendContext {
    public final String backendName;
    public final SendPriority priority;

    public SendContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /**
     * Unlike DataTransport's TransportContext, this stub carries no extras to copy.
     */
    public SendContext withPriority(SendPriority priority) {
        return new SendContext(backendName, priority);
    }
}
