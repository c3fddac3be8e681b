// Stand-in for the ad SDK's internal ad request builder.
package w2;

import java.util.HashSet;

public class eo {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
