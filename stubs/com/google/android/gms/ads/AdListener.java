// Stand-in for the ad SDK's AdListener.
package com.google.android.gms.ads;

import w1.k_2;

/**
 * Only the load-failure callback exists here; the SDK's AdListener also has loaded, opened,
 * clicked and closed callbacks.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(k_2 loadAdError) {
    }
}
