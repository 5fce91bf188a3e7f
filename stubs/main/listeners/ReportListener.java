// Stand-in (stubs/): Crashlytics' on-demand report counter role, which the report sender keeps.
package listeners;

public interface ReportListener {
}
