// Stand-in for the ad SDK's interstitial load callback.
package f2;

import w1.k_2;

public abstract class b_2 {
    /** The ad loaded. */
    public abstract void b(Object ad);

    /** No ad could be loaded. */
    public abstract void a(k_2 loadAdError);
}
