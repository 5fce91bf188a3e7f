// Stand-in (stubs/): Crashlytics' report-queue settings (capacity, interval, back-off).
package settings;

public class QueueSettings {
    public double capacityFactor;
    public long intervalSeconds;
    public double backoffFactor;
}
