/*
 * Shows a RecyclerView list that mixes launcher entries and native ads. For each launcher entry,
 * PackageManager is asked whether that launcher app can be reached, and the row then shows
 * installed or not-installed text, with the install button hidden when the app is there. Taps on
 * the install button go to the ThemeClickHandler along with the row's adapter position.
 * getItemViewType's tag picks the holder in onCreateViewHolder and the casts in onBindViewHolder.
 * The installed check runs on every bind, so it repeats whenever a row scrolls back into view.
 */
package app.gallery;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pridelin.huawei.theme.p30.pro.launcher.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.Objects;

import ads.NativeAdViewHolder;
import ads.NativeAdData;
import launchers.LauncherItem;
import ui.ThemeClickHandler;
import icons.AdIcon;

/**
 * Adapter for a mixed list. NativeAdData entries render as native ads (view type 1), and every
 * other entry must be a LauncherItem, or binding throws ClassCastException.
 */
public class ThemeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed to each ThemeViewHolder when it is created. The adapter never calls it directly.
     */
    public final ThemeClickHandler listener;
    public final List<Object> items;
    /**
     * Provides the PackageManager, the package name put into the probe intents, and the context
     * for the failure toast.
     */
    public final Activity activity;
    /**
     * Fetched once in the constructor so every bind reuses the same manager.
     */
    public final PackageManager packageManager;

    /**
     * A non-static inner class so that onClick can reach the outer activity for its toast.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView descriptionView;
        public ImageView iconView;
        public ThemeClickHandler listener;
        public Button installButton;

        public ThemeViewHolder(View view, ThemeClickHandler listener) {
            super(view);
            this.listener = listener;

            titleView = view.findViewById(R.id.launcherTitle);
            descriptionView = view.findViewById(R.id.launcherDescription);
            iconView = view.findViewById(R.id.launcherIcon);

            installButton = view.findViewById(R.id.installButton);
            // Only the install button is wired for clicks, so a tap elsewhere in the row does
            // nothing here.
            installButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try{
                // getAdapterPosition can return NO_POSITION (-1) while a row is being removed or
                // rebound. If the handler indexes an array with an out-of-range position, the
                // ArrayIndexOutOfBoundsException becomes a toast instead of a crash. Any other
                // exception still propagates.
                listener.onItemClick(view, getAdapterPosition());
            }catch (ArrayIndexOutOfBoundsException e){
                Toast.makeText(activity, "Fail to load, please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Keeps the given list itself, not a copy. getPackageManager is called at once, so the
     * activity must be non-null.
     */
    public ThemeItemAdapter(Activity _activity, List<Object> launchers, ThemeClickHandler listener) {
        this.activity = _activity;
        this.listener = listener;
        items = launchers;
        packageManager = activity.getPackageManager();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks NativeAdData entries and 0 marks everything else. onCreateViewHolder and
        // onBindViewHolder both depend on this pairing for their casts.
        return items.get(position) instanceof NativeAdData? 1: 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than 1 gets the theme row layout, and the holder is given the shared
        // click handler.
        if (viewType != 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.theme_item, parent, false);
            return new ThemeViewHolder(view, listener);
        } else {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.ad_unified_small, parent, false);
            return new NativeAdViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) !=1 ){
            ThemeViewHolder h = (ThemeViewHolder) holder;
            // A non-ad entry that is not a LauncherItem throws ClassCastException here.
            LauncherItem item = (LauncherItem) items.get(position);

            // Checks whether the launcher of this item is there to take the theme.
            boolean appInstalled;
            // The launcher types fall into two probes. Types 0, 5, 7, 8 and 11 ask for the
            // package's launch intent, and a null result means not installed. Types 1, 3, 4, 6, 9,
            // 10 and every unlisted type build an intent with the launcher's action, limited to
            // its package. In both cases the app counts as installed only when at least one
            // activity resolves with MATCH_DEFAULT_ONLY. For example, type 2 is not listed, so it
            // takes the default action probe, the same as type 10.
            switch (item.launcher.type) {
                case 0:
                    Intent intent = packageManager.getLaunchIntentForPackage(item.launcher.packageName);
                    try {
                        if (intent != null) {
                            // Type 0 also puts this app's package name under the launcher's
                            // PACKAGE extra key. Extras play no part in intent resolution, so the
                            // outcome is the same as for types 5, 7, 8 and 11.
                            intent.putExtra(item.launcher.extraKeys.getString("PACKAGE"), activity.getPackageName());
                            appInstalled = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        } else {
                            appInstalled = false;
                        }
                    } catch (ActivityNotFoundException ex) {
                        appInstalled = false;
                    }
                    break;
                case 1:
                    // setPackage limits matches to the launcher's own package, so another app that
                    // handles the same action does not count as the launcher being installed.
                    Intent intent2 = new Intent(item.launcher.action);
                    intent2.setPackage(item.launcher.packageName);
                    intent2.putExtra(item.launcher.extraKeys.getString("PACKAGE"), activity.getPackageName());
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        appInstalled = packageManager.queryIntentActivities(intent2, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    } catch (ActivityNotFoundException e) {
                        appInstalled = false;
                    }
                    break;
                case 3:
                case 4:
                    Intent intent3 = new Intent(item.launcher.action);
                    intent3.setPackage(item.launcher.packageName);
                    intent3.putExtra(item.launcher.extraKeys.getString("PACKAGE"), activity.getPackageName());
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        appInstalled = packageManager.queryIntentActivities(intent3, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    } catch (ActivityNotFoundException e) {
                        appInstalled = false;
                    }
                    break;
                case 5:
                    Intent openApp = packageManager.getLaunchIntentForPackage(item.launcher.packageName);
                    try {
                        if (openApp != null) {
                            appInstalled = packageManager.queryIntentActivities(openApp, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        } else {
                            appInstalled = false;
                        }
                    } catch (ActivityNotFoundException e) {
                        appInstalled = false;
                    }
                    break;
                case 7:
                    Intent openApp7 = packageManager.getLaunchIntentForPackage(item.launcher.packageName);
                    try {
                        if (openApp7 != null) {
                            appInstalled = packageManager.queryIntentActivities(openApp7, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        } else {
                            appInstalled = false;
                        }
                    } catch (ActivityNotFoundException e) {
                        appInstalled = false;
                    }
                    break;
                case 6:
                    Intent intent6 = new Intent(item.launcher.action);
                    intent6.setPackage(item.launcher.packageName);
                    intent6.putExtra(item.launcher.extraKeys.getString("PACKAGE"), activity.getPackageName());
                    intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        appInstalled = packageManager.queryIntentActivities(intent6, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    } catch (ActivityNotFoundException e) {
                        appInstalled = false;
                    }
                    break;
                case 8:
                case 11:
                    Intent openApp8 = packageManager.getLaunchIntentForPackage(item.launcher.packageName);
                    try {
                        if (openApp8 != null) {
                            appInstalled = packageManager.queryIntentActivities(openApp8, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                        } else {
                            appInstalled = false;
                        }
                    } catch (ActivityNotFoundException e) {
                        appInstalled = false;
                    }
                    break;
                case 9:
                    Intent searchIntent9 = new Intent(item.launcher.action);
                    searchIntent9.setPackage(item.launcher.packageName);
                    // Besides the PACKAGE extra, type 9 adds a TYPE extra set to "GO". Resolution
                    // ignores extras, so only the action and package decide the result.
                    searchIntent9.putExtra(item.launcher.extraKeys.getString("TYPE"), "GO");
                    searchIntent9.putExtra(item.launcher.extraKeys.getString("PACKAGE"), activity.getPackageName());
                    searchIntent9.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        appInstalled = packageManager.queryIntentActivities(searchIntent9, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    } catch (ActivityNotFoundException e) {
                        appInstalled = false;
                    }
                    break;
                case 10:
                // An unknown type value lands here and is probed by action, the same way as type
                // 10.
                default:
                    Intent intent10 = new Intent(item.launcher.action);
                    intent10.setPackage(item.launcher.packageName);
                    intent10.putExtra(item.launcher.extraKeys.getString("PACKAGE"), activity.getPackageName());
                    intent10.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        appInstalled = packageManager.queryIntentActivities(intent10, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                    } catch (ActivityNotFoundException e) {
                        appInstalled = false;
                    }
                    break;
            }
            // Both branches set the visibility and the text, because a reused holder would
            // otherwise keep the previous row's button state and description.
            if (appInstalled) {
                h.installButton.setVisibility(View.INVISIBLE);
                h.descriptionView.setText(R.string.installed);
            } else {
                h.installButton.setVisibility(View.VISIBLE);
                h.descriptionView.setText(R.string.not_installed);
            }

            // The title comes from item.name and the icon from the imageRes drawable resource id.
            h.titleView.setText(item.name);
            h.iconView.setImageResource(item.imageRes);
        } else {
            // The ad branch fills the ad views, and the ad view holder is only ever created for
            // type 1, so this cast matches the holder.
            NativeAdData unifiedNativeAd = (NativeAdData)items.get(position);
            NativeAdView adView = ((NativeAdViewHolder) holder).adView;

            // Set other ad assets.
            Objects.requireNonNull((TextView)(adView.getHeadlineView())).setText(unifiedNativeAd.getHeadline());
            // As with the headline line above, requireNonNull throws NullPointerException if the
            // ad layout did not register the body or call-to-action view.
            Objects.requireNonNull((TextView)(adView.getBodyView())).setText(unifiedNativeAd.getBody());
            Objects.requireNonNull((Button)(adView.getCallToActionView())).setText(unifiedNativeAd.getCallToAction());

            // The icon may not exist.
            AdIcon icon = unifiedNativeAd.getIcon();
            // Missing optional assets are set INVISIBLE rather than GONE, so they keep their space
            // in the small ad layout.
            if (icon == null) {
                assert adView.getIconView() != null;
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                assert adView.getIconView() != null;
                ((ImageView) adView.getIconView()).setImageDrawable(icon.drawable);
                // VISIBLE is set again because a reused holder may have hidden the icon while
                // binding an earlier ad that had none.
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
                // The rating number is converted to a float for RatingBar before the view is
                // shown.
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
}
