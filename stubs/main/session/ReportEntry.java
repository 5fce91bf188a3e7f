// Stand-in (stubs/): Crashlytics' CrashlyticsReportWithSessionId (the report and its id).
package session;

public class ReportEntry {
    public final Object report;
    public final String reportId;

    public ReportEntry(Object report, String reportId) {
        this.report = report;
        this.reportId = reportId;
    }
}
