// Stand-in (stubs/): Firebase In-App Messaging's RateLimit (a key, how many, and over how long).
package limiter;

public class DailyLimiter {
    public final String limiterKey;
    public final Long limit;
    public final Long timeToLiveMillis;

    public DailyLimiter(String limiterKey, Long limit, Long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
