// Stand-in for WorkManager's ConstraintTrackingWorker, whose served members k, l, m and b() are
// package-private: the lock, whether its constraints are unmet, its result, and retry.
package androidx.work.impl.workers;

import concurrent.Completer;

public class ConstraintTrackingWorker {
    /**
     * Results here are plain strings, not WorkManager's ListenableWorker.Result.
     */
    public static final String RETRY = "retry";
    public final Object k = new Object();
    public volatile boolean l;
    public final Completer m = new Completer();

    /** Ends the work with a retry. */
    public void b() {
        m.set(RETRY);
    }
}
