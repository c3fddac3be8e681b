package ui;

import callback.AppStartEvent;
import callback.CompletionCallback;

/**
 * Shared stateless instance; onComplete has no effect.
 */
public final class AppStartCallback implements CompletionCallback {
    public static final AppStartCallback INSTANCE =new AppStartCallback();
    @Override
    public final void onComplete(AppStartEvent event) {
    }
}
