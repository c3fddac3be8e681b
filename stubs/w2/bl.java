// Stand-in for the ad SDK's wrapper of an AdListener.
package w2;

import com.google.android.gms.ads.AdListener;

public class bl {
    public final AdListener listener;

    public bl(AdListener listener) {
        this.listener = listener;
    }
}
