// Stand-in for the ad SDK's load error.
package w1;

public class k_2 {
    public final int code;
    public final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error of a load that found no queued ad. */
    public static k_2 noFill() {
        return new k_2(3, "No fill.");
    }
}
