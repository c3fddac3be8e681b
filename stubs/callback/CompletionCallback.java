// Stand-in for the ad SDK's initialization-complete listener.
package callback;

public interface CompletionCallback {
    void onComplete(AppStartEvent event);
}
