// Stand-in for WorkManager's settable future: it completes once, with a value of its own or with
// the value of another Completer that it takes over.
package concurrent;

import java.util.concurrent.CompletableFuture;

public class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    /** Completes with the inner Completer's value once that one completes. */
    public boolean m(Completer inner) {
        if (future.isDone()) {
            return false;
        }
        // Failure or cancellation of inner never reaches this future, unlike
        // SettableFuture.setFuture, which passes them on.
        inner.future.thenAccept(this::set);
        return true;
    }
}
