// Stand-in for the ad SDK's initialization status.
package callback;

/**
 * Carries no adapter statuses, unlike the SDK's initialization status.
 */
public class AppStartEvent {
}
