// Stand-in for the ad SDK's full-screen content callback.
package w1;

public abstract class j_2 {
    /** The full-screen ad was closed. */
    public void a() {
    }

    /** The full-screen ad is showing. */
    public void c() {
    }
}
