// Stand-in for the ad SDK's app-open ad settings.
package w2;

public class ol {
    public ol(int orientation) {
    }
}
