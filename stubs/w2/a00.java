// Stand-in for the ad SDK's wrapper of a native ad loaded listener.
package w2;

import ads.NativeAdData;

public class a00 {
    public final NativeAdData.AdLoadedListener listener;

    public a00(NativeAdData.AdLoadedListener listener) {
        this.listener = listener;
    }
}
