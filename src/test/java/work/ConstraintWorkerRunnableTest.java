/*
 * Tests ConstraintWorkerRunnable.run against a worker object. When the worker's l flag is set, the
 * worker's future ends as RETRY, even though the inner Completer later succeeds. When the flag is
 * clear, the future stays pending until the inner Completer completes and then holds the inner
 * value.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.Completer;

import org.junit.Test;

/** ConstraintWorkerRunnable.run. */
public class ConstraintWorkerRunnableTest {
    @Test
    public void unmetConstraintsMakeTheResultRetry() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.l = true;
        Completer inner = new Completer();
        new ConstraintWorkerRunnable(worker, inner).run();
        // Completing inner afterwards cannot replace RETRY, because a CompletableFuture completes
        // only once.
        inner.set("success");
        assertEquals(ConstraintTrackingWorker.RETRY, worker.m.future.getNow(null));
    }

    @Test
    public void metConstraintsHandTheInnerResultOver() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        Completer inner = new Completer();
        new ConstraintWorkerRunnable(worker, inner).run();
        assertFalse(worker.m.future.isDone());
        inner.set("success");
        assertEquals("success", worker.m.future.getNow(null));
    }
}
