/*
 * Sends crash reports to a transport and keeps a rate value that tracks how long the executor's
 * bounded queue has stayed full. The constructor derives every limit from QueueSettings. The queue
 * doubles as the single-thread executor's work queue, so its size counts waiting tasks. updateRate
 * compares that size with the capacity, and sendReport passes the sender itself to a SendCallback.
 */
package app.crashlytics.sender;

import android.util.Log;

import callbacks.SendCallback;

import dispatch.Transport;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import listeners.ReportListener;

import session.ReportEntry;

import settings.QueueSettings;

import tasks.CompletionSource;

import transport.Event;
import transport.Priority;

public final class RateLimitedReportSender {
    public final double capacityFactor;
    public int currentRate;
    public final ReportListener callback;
    public final double backoffFactor;
    public long lastUpdateMillis;
    public final int queueCapacity;
    public final ThreadPoolExecutor executor;
    public final ArrayBlockingQueue queue;
    public final long intervalMillis;
    public final Transport transport;

    public RateLimitedReportSender(Transport transport, QueueSettings settings, ReportListener callback) {
        double capacity = settings.capacityFactor;
        // Seconds become milliseconds, e.g. 60 s gives 60000 ms, the unit updateRate divides
        // elapsed time by.
        long interval = settings.intervalSeconds * 1000L;
        this.capacityFactor = capacity;
        this.backoffFactor = settings.backoffFactor;
        this.intervalMillis = interval;
        this.transport = transport;
        this.callback = callback;
        // The cast truncates, so a factor of 2.9 gives 2 slots; updateRate compares queue.size()
        // with this same value to detect a full queue.
        int i = (int) capacity;
        this.queueCapacity = i;
        this.queue = new ArrayBlockingQueue(i);
        // One core thread and one maximum thread, so at most one task runs while up to
        // queueCapacity tasks wait in the queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentRate = 0;
        this.lastUpdateMillis = 0L;
    }

    // The rate rises while the queue is full and falls otherwise, one step per elapsed interval, within 0..100.
    public final int updateRate() {
        // The first call starts the clock at now, so it yields zero elapsed steps and leaves the
        // rate unchanged.
        if (this.lastUpdateMillis == 0) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        // Integer division drops partial intervals: 2500 ms elapsed with a 1000 ms interval gives
        // 2 steps.
        int elapsedSteps = (int) ((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);
        int newRate = this.queue.size() == this.queueCapacity ? Math.min(100, this.currentRate + elapsedSteps) : Math.max(0, this.currentRate - elapsedSteps);
        // The timestamp moves only when the rate changes, so time keeps counting from the last
        // change; a rate already at 0 or 100 keeps its old stamp.
        if (this.currentRate != newRate) {
            this.currentRate = newRate;
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return newRate;
    }

    public final void sendReport(final ReportEntry entry, final CompletionSource completionSource) {
        String str = "Sending report through Google DataTransport: " + entry.reportId;
        // Level 3 is Log.DEBUG, the level Log.d writes at.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // The completion source goes to the callback, so this method does not complete it.
        this.transport.send(new Event(entry.report, Priority.HIGHEST), new SendCallback(this, completionSource, entry, 5));
    }
}
