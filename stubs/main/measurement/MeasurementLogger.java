// Stand-in (stubs/): Google Analytics for Firebase's logger (its channels by level).
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final LogChannel debugLogger = new LogChannel(Log.DEBUG);
    public final LogChannel errorLogger = new LogChannel(Log.ERROR);
    public final LogChannel serviceErrorLogger = new LogChannel(Log.ERROR);
    public final LogChannel unmonitoredErrorLogger = new LogChannel(Log.ERROR);
    public final LogChannel infoLogger = new LogChannel(Log.INFO);
    public final LogChannel warnLogger = new LogChannel(Log.WARN);
    public final LogChannel serviceWarnLogger = new LogChannel(Log.WARN);
    public final LogChannel unmonitoredWarnLogger = new LogChannel(Log.WARN);
    public final LogChannel verboseLogger = new LogChannel(Log.VERBOSE);
}
