/*
 * Serves two screens depending on which constructor built it: with a MainActivity host, onAdLoaded
 * binds a freshly loaded native ad into the contentView container; with a ThemeActivity host,
 * onItemClick turns a tapped launcher entry into an Intent chosen by the launcher's type and
 * starts it. When no Intent results or the start fails, it shows an install prompt dialog instead.
 * The host is held as Object and cast inside each method, so calling a method on an instance built
 * for the other screen throws ClassCastException.
 */
package ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pridelin.huawei.theme.p30.pro.launcher.MainActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.R;
import com.pridelin.huawei.theme.p30.pro.launcher.ThemeActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import ads.NativeAdData;
import launchers.LaunchSpec;
import launchers.LauncherItem;
import media.AdMedia;

public final class ThemeClickHandler implements NativeAdData.AdLoadedListener {
    /**
     * Either a MainActivity or a ThemeActivity; onAdLoaded casts to the first and onItemClick to
     * the second.
     */
    public final Object host;

    public ThemeClickHandler(MainActivity activity) {
        host = activity;
    }

    @Override
    public void onAdLoaded(NativeAdData unifiedNativeAd) {
        MainActivity activity = (MainActivity) host;
        // The ad is shown only while the activity is alive and not being recreated; isDestroyed
        // exists only from API 17, so older devices skip that check. In every other case the new
        // ad is destroyed in the else branch instead of being kept.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? !activity.isDestroyed() : true) &&
                !activity.isFinishing() &&
                !activity.isChangingConfigurations()) {
            // Destroys the previously shown ad before the field is overwritten, so the activity
            // holds at most one ad at a time.
            if (activity.nativeAd != null) {
                activity.nativeAd.destroy();
            }
            activity.nativeAd = unifiedNativeAd;
            FrameLayout frameLayout = activity.findViewById(R.id.contentView);
            // Inflated without a parent; it is attached to contentView only after every asset is
            // filled in.
            NativeAdView adView =
                    (NativeAdView)
                            activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            NativeAdData pendingAdData = activity.nativeAd;
            // Every asset view is registered with the ad view first, so the getters used below
            // return these views.
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(pendingAdData.getHeadline());
            MediaView mediaView = adView.getMediaView();
            // These requireNonNull calls throw NullPointerException if the layout lacks an asset
            // view or the ad has no media content.
            Objects.requireNonNull(mediaView);
            AdMedia mediaContent = pendingAdData.getMediaContent();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
            // A missing optional asset hides its view: INVISIBLE keeps its layout space, while the
            // icon below uses GONE so its space collapses.
            if (pendingAdData.getBody() == null) {
                Objects.requireNonNull(adView.getBodyView());
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getBodyView());
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(pendingAdData.getBody());
            }
            if (pendingAdData.getCallToAction() == null) {
                Objects.requireNonNull(adView.getCallToActionView());
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getCallToActionView());
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(pendingAdData.getCallToAction());
            }
            if (pendingAdData.getIcon() == null) {
                Objects.requireNonNull(adView.getIconView());
                adView.getIconView().setVisibility(View.GONE);
            } else {
                Objects.requireNonNull(adView.getIconView());
                ((ImageView) adView.getIconView()).setImageDrawable(pendingAdData.getIcon().drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (pendingAdData.getPrice() == null) {
                Objects.requireNonNull(adView.getPriceView());
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getPriceView());
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(pendingAdData.getPrice());
            }
            if (pendingAdData.getStore() == null) {
                Objects.requireNonNull(adView.getStoreView());
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getStoreView());
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(pendingAdData.getStore());
            }
            if (pendingAdData.getStarRating() == null) {
                Objects.requireNonNull(adView.getStarRatingView());
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getStarRatingView());
                ((RatingBar) adView.getStarRatingView())
                        .setRating(pendingAdData.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (pendingAdData.getAdvertiser() == null) {
                Objects.requireNonNull(adView.getAdvertiserView());
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                Objects.requireNonNull(adView.getAdvertiserView());
                ((TextView) adView.getAdvertiserView()).setText(pendingAdData.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is attached only after all asset views are set; then the container's old
            // children are removed so this ad view is the only child.
            adView.setNativeAd(pendingAdData);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        } else {
            unifiedNativeAd.destroy();
        }
    }

    public ThemeClickHandler(ThemeActivity activity) {
        host = activity;
    }

    /**
     * Position i indexes activity.items; ad entries are ignored, and for a launcher entry the
     * theme's own package name is sent under whatever key extraKeys maps to PACKAGE.
     */
    public void onItemClick(View view, int i) {
        ThemeActivity activity = (ThemeActivity) host;
        if (activity.items.get(i) instanceof NativeAdData) {
            return;
        }
        LauncherItem item = (LauncherItem) activity.items.get(i);
        LaunchSpec launchSpec = item.launcher;
        String launcherName = item.name;
        String packageName = activity.context.getPackageName();
        // Stays false when no intent is produced or startActivity throws
        // ActivityNotFoundException; either way the install dialog is shown below.
        boolean launched = false;
        int type = launchSpec.type;
        try {
            Intent intent = null;
            // Types 0, 5, 7, 8 and 11 use the launcher's default launch intent; every other type
            // builds an action intent restricted to launchSpec.packageName with
            // FLAG_ACTIVITY_NEW_TASK.
            switch (type) {
                case 0:
                    // Null when the package has no launch intent, which leaves intent null and
                    // leads to the install prompt.
                    intent = activity.getPackageManager().getLaunchIntentForPackage(launchSpec.packageName);
                    if (intent == null) {
                        break;
                    } else {
                        // Only type 0 puts the package extra on the launch intent itself.
                        intent.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                        break;
                    }
                case 1:
                    // If nothing handles this action in that package, startActivity throws
                    // ActivityNotFoundException, which is caught and triggers the prompt.
                    intent = new Intent(launchSpec.action);
                    intent.setPackage(launchSpec.packageName);
                    intent.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                case 3: {
                    String action = launchSpec.action;
                    intent = new Intent(action);
                    intent.setPackage(launchSpec.packageName);
                    intent.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
                case 4: {
                    String action = launchSpec.action;
                    intent = new Intent(action);
                    intent.setPackage(launchSpec.packageName);
                    intent.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
                case 5:
                    // For type 5 the theme is handed over by a separate broadcast carrying type=1
                    // and the package name, and the launch intent gets no extras.
                    intent = activity.getPackageManager().getLaunchIntentForPackage(launchSpec.packageName);
                    if (intent == null) {
                        break;
                    } else {
                        String action = launchSpec.action;
                        Intent broadcast = new Intent(action);
                        broadcast.putExtra("type", 1);
                        broadcast.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                        // The broadcast goes out before startActivity is called below, so it has
                        // already been sent even if that start then fails.
                        activity.sendBroadcast(broadcast);
                        break;
                    }
                case 6: {
                    String action = launchSpec.action;
                    intent = new Intent(action);
                    intent.setPackage(launchSpec.packageName);
                    intent.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
                case 7:
                    // Same as type 5, except the broadcast carries no type extra.
                    intent = activity.getPackageManager().getLaunchIntentForPackage(launchSpec.packageName);
                    if (intent == null) {
                        break;
                    } else {
                        String action = launchSpec.action;
                        Intent broadcast = new Intent(action);
                        broadcast.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                        activity.sendBroadcast(broadcast);
                        break;
                    }
                case 8:
                    // Identical to type 5: a broadcast with type=1 plus the launch intent.
                    intent = activity.getPackageManager().getLaunchIntentForPackage(launchSpec.packageName);
                    if (intent == null) {
                        break;
                    } else {
                        String action = launchSpec.action;
                        Intent broadcast = new Intent(action);
                        broadcast.putExtra("type", 1);
                        broadcast.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                        activity.sendBroadcast(broadcast);
                        break;
                    }
                case 9: {
                    String action = launchSpec.action;
                    intent = new Intent(action);
                    intent.setPackage(launchSpec.packageName);
                    // Type 9 alone adds a TYPE extra with the value GO beside the package extra.
                    intent.putExtra(launchSpec.extraKeys.getString("TYPE"), "GO");
                    intent.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
                case 10: {
                    String action = launchSpec.action;
                    intent = new Intent(action);
                    intent.setPackage(launchSpec.packageName);
                    intent.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
                case 11:
                    // Identical to type 5: a broadcast with type=1 plus the launch intent.
                    intent = activity.getPackageManager().getLaunchIntentForPackage(launchSpec.packageName);
                    if (intent == null) {
                        break;
                    } else {
                        String action = launchSpec.action;
                        Intent broadcast = new Intent(action);
                        broadcast.putExtra("type", 1);
                        broadcast.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                        activity.sendBroadcast(broadcast);
                        break;
                    }
                // Any type not listed, including 2, builds the same explicit action intent as
                // types 1, 3, 4, 6 and 10.
                default: {
                    String action = launchSpec.action;
                    intent = new Intent(action);
                    intent.setPackage(launchSpec.packageName);
                    intent.putExtra(launchSpec.extraKeys.getString("PACKAGE"), packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
            }
            // A missing launch intent means the launcher is not installed.
            if (intent != null) {
                activity.startActivity(intent);
                launched = true;
            }
        } catch (ActivityNotFoundException ignored) {
        }
        if (!launched) {
            // The launcher's display name from item.name appears twice in the prompt text.
            String message = "You have to install " + launcherName + " from Google play in order to apply this theme. Do you want to install " + launcherName + " from Play Store ?";
            Dialog installDialog = new Dialog(activity.context);
            installDialog.setContentView(R.layout.alert_dialog);
            // Cancelable, so the back button or an outside tap also closes the prompt without
            // either button.
            installDialog.setCancelable(true);
            ((TextView) installDialog.findViewById(R.id.alert_title)).setText(R.string.launcher_not_installed);
            ((TextView) installDialog.findViewById(R.id.alert_message)).setText(message);
            Button yesBtn = installDialog.findViewById(R.id.alert_yes);
            Button noBtn = installDialog.findViewById(R.id.alert_No);
            // The No button gets a DialogButtonListener with code 0 and the Yes button an
            // InstallPromptListener built from the activity, the launch spec and this dialog.
            noBtn.setOnClickListener(new DialogButtonListener(installDialog, 0));
            InstallPromptListener yesListener = new InstallPromptListener(activity, launchSpec, installDialog);
            yesBtn.setOnClickListener(yesListener);
            installDialog.show();
        }
    }
}
