/*
 * Feeds a RecyclerView from one list in which each LauncherItem shows as a single preview image
 * and each NativeAdData shows as a small native ad. getItemViewType tags each position by its
 * entry's class. onCreateViewHolder inflates the layout and holder for that tag, and
 * onBindViewHolder casts by the same tag, so all three must stay in step. The adapter keeps the
 * caller's list itself rather than a copy, so any change the caller makes to it changes which
 * entry each position maps to.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridelin.huawei.theme.p30.pro.launcher.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.Objects;

import ads.NativeAdViewHolder;
import ads.NativeAdData;
import launchers.LauncherItem;
import icons.AdIcon;

/**
 * Mixed list like ThemeItemAdapter's: NativeAdData entries render as native ads, and every other
 * entry must be a LauncherItem.
 */
public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries in display order: adapter position n is index n here, and getItemCount reports this
     * list's size.
     */
    public final List<Object> previews;

    public PreviewAdapter(List<Object> _previews) {
        previews = _previews;
    }

    /**
     * Looks up the preview image view once, when the holder is created, so each bind reuses it
     * instead of searching the layout again.
     */
    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PreviewViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_preview);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks NativeAdData entries, and the casts in onBindViewHolder rely on this.
        return previews.get(position) instanceof NativeAdData? 1: 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than 1 gets the preview layout. Type 1 gets the small ad layout wrapped
        // in NativeAdViewHolder, whose adView field the ad branch of onBindViewHolder reads.
        if (viewType != 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.preview_item, parent, false);
            return new PreviewViewHolder(view);
        } else {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.ad_unified_small, parent, false);
            return new NativeAdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // The type is worked out again from the entry. RecyclerView hands over a holder that was
        // created for this position's view type, so the holder cast and the entry cast below match
        // each other.
        if (getItemViewType(position) !=1 ) {
            PreviewViewHolder holder = (PreviewViewHolder) baseHolder;
            // A non-ad entry that is not a LauncherItem throws ClassCastException here.
            LauncherItem launcher = (LauncherItem) previews.get(position);

            // imageRes is used as a drawable resource id.
            holder.imageView.setImageResource(launcher.imageRes);
        } else {

            NativeAdData unifiedNativeAd = (NativeAdData)previews.get(position);
            NativeAdView adView = ((NativeAdViewHolder) baseHolder).adView;

            // Set other ad assets.
            Objects.requireNonNull((TextView)(adView.getHeadlineView())).setText(unifiedNativeAd.getHeadline());
            // Like the headline line above, each requireNonNull throws NullPointerException if the
            // ad layout did not register that view with the NativeAdView, so the layout must
            // register the headline, body and call-to-action views.
            Objects.requireNonNull((TextView)(adView.getBodyView())).setText(unifiedNativeAd.getBody());
            Objects.requireNonNull((Button)(adView.getCallToActionView())).setText(unifiedNativeAd.getCallToAction());

            // The icon may not exist.
            AdIcon icon = unifiedNativeAd.getIcon();
            // Missing optional assets are hidden with INVISIBLE rather than GONE, so they keep
            // their space and the ad keeps the same shape whether or not the asset is present.
            if (icon == null) {
                assert adView.getIconView() != null;
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                assert adView.getIconView() != null;
                ((ImageView) adView.getIconView()).setImageDrawable(icon.drawable);
                // Setting VISIBLE again is needed because a reused holder may have hidden the icon
                // while binding an earlier ad that had none.
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // The price and store values may not exist.
            if (unifiedNativeAd.getPrice() == null) {
                assert adView.getPriceView() != null;
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
            }

            if (unifiedNativeAd.getStore() == null) {
                assert adView.getStoreView() != null;
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
            }

            // The star rating value may not exist.
            if (unifiedNativeAd.getStarRating() == null) {
                assert adView.getStarRatingView() != null;
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                assert adView.getStarRatingView() != null;
                ((RatingBar) adView.getStarRatingView())
                        .setRating(unifiedNativeAd.getStarRating().floatValue());
                // RatingBar takes a float, so the rating number is converted with floatValue
                // before it is shown.
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            // The advertiser name value may not exist.
            if (unifiedNativeAd.getAdvertiser() == null) {
                assert adView.getAdvertiserView() != null;
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                assert adView.getAdvertiserView() != null;
                ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Attaches the native ad to the populated view.
            adView.setNativeAd(unifiedNativeAd);
        }
    }

    @Override
    public int getItemCount() {
        // Counts ads and launcher entries alike, because both occupy a position in the same list.
        return previews.size();
    }
}
