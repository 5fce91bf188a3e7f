// Stand-in (stubs/): Crashlytics' ReportQueue send callback: completes the report's task with the report, or with the
// error the transport gave.
package callbacks;

import session.ReportEntry;
import tasks.CompletionSource;

public final class SendCallback {
    /** The sender that sent the report. */
    public final Object sender;
    public final CompletionSource completionSource;
    public final ReportEntry entry;
    public final int kind;

    public SendCallback(Object sender, CompletionSource completionSource, ReportEntry entry, int kind) {
        this.sender = sender;
        this.completionSource = completionSource;
        this.entry = entry;
        this.kind = kind;
    }

    /** Called by the transport once the event is scheduled (error null) or could not be. */
    public void onSchedule(Exception error) {
        if (error != null) {
            completionSource.trySetException(error);
        } else {
            completionSource.trySetResult(entry);
        }
    }
}
