// Stand-in for the ad SDK's native ad. w2.mo loads the ads that a run or a test queued here.
package ads;

import java.util.ArrayDeque;

import icons.AdIcon;
import media.AdMedia;

public class NativeAdData {
    /**
     * Loads take ads from this queue in order, whereas the real SDK fetches ads over the network.
     */
    public static final ArrayDeque<NativeAdData> queued = new ArrayDeque<>();
    public String headline;
    public String body;
    public String callToAction;
    public AdIcon icon;
    public String price;
    public String store;
    public Double starRating;
    public String advertiser;
    public AdMedia mediaContent = new AdMedia();

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public AdIcon getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public AdMedia getMediaContent() {
        return mediaContent;
    }

    /** Releases the ad; the stand-in holds nothing to release. */
    public void destroy() {
    }

    public interface AdLoadedListener {
        void onAdLoaded(NativeAdData nativeAd);
    }
}
