/*
 * Runnable that, while holding the lock of worker.k, calls worker.b() if worker.l is set and
 * otherwise passes innerCompleter to worker.m.m; both the check and the chosen call happen inside
 * one synchronized block.
 */
package work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.Completer;

public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final Completer innerCompleter;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, Completer innerCompleter) {
        this.worker = worker;
        this.innerCompleter = innerCompleter;
    }

    @Override
    public void run() {
        synchronized (worker.k) {
            if (worker.l) {
                worker.b();
            } else {
                worker.m.m(innerCompleter);
            }
        }
    }
}
