/*
 * Wraps one inflated native ad row and tells its NativeAdView which child view carries each ad
 * asset, so a binder only has to fill those views.
 */
package ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.pridelin.huawei.theme.p30.pro.launcher.R;

/** A list row inflated from ad_unified_small, its asset views registered with its NativeAdView. */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;

    public NativeAdViewHolder(View view) {
        super(view);
        // The row's root view must itself be a NativeAdView; any other root fails this cast with a
        // ClassCastException.
        adView = (NativeAdView) view;
        adView.setHeadlineView(view.findViewById(R.id.ad_headline));
        adView.setBodyView(view.findViewById(R.id.ad_body));
        adView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        adView.setIconView(view.findViewById(R.id.ad_app_icon));
        adView.setPriceView(view.findViewById(R.id.ad_price));
        adView.setStarRatingView(view.findViewById(R.id.ad_stars));
        adView.setStoreView(view.findViewById(R.id.ad_store));
        adView.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
    }
}
