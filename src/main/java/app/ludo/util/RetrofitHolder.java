package app.ludo.util;

// Holder for a shared API client instance.
public abstract class RetrofitHolder {
    /**
     * Static, so one value is shared across the whole process.
     */
    public static qb.c0_2 retrofit;
}
