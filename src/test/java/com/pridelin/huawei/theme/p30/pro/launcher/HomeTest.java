/*
 * Robolectric tests that drive the app through AppRun from the launcher intent and check each
 * screen by the intents it starts, the dialogs it shows and the views it fills. Ads come from
 * objects the tests place on static queues before the code under test asks for them. The order of
 * queuing, starting and idling therefore decides which ad a request receives.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import ads.NativeAdData;
import icons.AdIcon;

/** The splash, the home screen, its menu, exit and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static String started() {
        // Reads and consumes the next started intent; it throws NullPointerException when nothing
        // was started.
        return AppRun.nextIntent().getComponent().getClassName();
    }

    @Test
    public void splashOpensHomeAfter2500Ms() throws Exception {
        SplashActivity splash = AppRun.splash();
        // 2400 ms is just short of the splash's timer, so no screen has been started yet.
        ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS);
        assertNull(AppRun.nextIntent());
        // The extra 100 ms reaches 2500 ms: the timer fires, home is started and the splash
        // finishes.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsLoadedInterstitialAndOpensHomeWhenClosed() throws Exception {
        // Queued before the splash starts, so that the splash's interstitial request receives it.
        f2.a_2 ad = new f2.a_2();
        f2.a_2.queued.add(ad);
        SplashActivity splash = AppRun.splash();
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertSame(splash, ad.shownOn);
        // While the ad is up nothing has been started; home waits for it to close.
        assertNull(AppRun.nextIntent());
        ad.close();
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        MainActivity home = AppRun.home();
        // With no native ad queued, the content frame stays empty.
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.contentView)).getChildCount());
        home.findViewById(R.id.applyThemeIMV).performClick();
        assertEquals(ThemeActivity.class.getName(), started());
        home.findViewById(R.id.applyWallpaperIMV).performClick();
        assertEquals(WallpaperActivity.class.getName(), started());

        // No interstitial is loaded: the preview opens at once, and the next ad is requested.
        f2.a_2 ad = new f2.a_2();
        f2.a_2.queued.add(ad);
        home.findViewById(R.id.previewWallpaperIMV).performClick();
        assertEquals(PreviewWallpaperActivity.class.getName(), started());
        // Lets the request made by that click complete, so the queued ad is loaded before the next
        // click.
        AppRun.idle();

        home.findViewById(R.id.previewThemeIMV).performClick();
        // This time the ad is shown on home, and the preview theme screen opens only after it
        // closes.
        assertSame(home, ad.shownOn);
        assertNull(AppRun.nextIntent());
        ad.close();
        assertEquals(PreviewThemeActivity.class.getName(), started());
    }

    @Test
    public void loadedNativeAdFillsContentViewAndHidesMissingAssets() throws Exception {
        NativeAdData ad = new NativeAdData();
        ad.headline = "Headline";
        ad.body = "Body";
        ad.callToAction = "Install";
        // Price and advertiser are left unset; the last two asserts check how they are hidden.
        ad.icon = new AdIcon(new ColorDrawable(0xFF00FF00));
        ad.store = "Store";
        ad.starRating = 4.5;
        NativeAdData.queued.add(ad);
        MainActivity home = AppRun.home();
        // Idling lets the native ad load posted during home's startup deliver the queued ad.
        AppRun.idle();

        NativeAdView adView = (NativeAdView) ((FrameLayout) home.findViewById(R.id.contentView)).getChildAt(0);
        assertSame(ad, adView.nativeAd);
        assertSame(ad, home.nativeAd);
        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Body", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals("Install", ((TextView) adView.getCallToActionView()).getText().toString());
        assertEquals("Store", ((TextView) adView.getStoreView()).getText().toString());
        assertSame(ad.icon.drawable, ((ImageView) adView.getIconView()).getDrawable());
        assertEquals(4.5f, ((RatingBar) adView.getStarRatingView()).getRating(), 0f);
        assertSame(ad.mediaContent, adView.getMediaView().mediaContent);
        // Missing assets are INVISIBLE, not GONE, so they keep their space in the row.
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getAdvertiserView().getVisibility());
    }

    @Test
    public void menuOpensPrivacyStorePageShareAndMoreApps() throws Exception {
        MainActivity home = AppRun.home();
        // The web store address for this app; the share text and the final rate-us step both
        // expect it.
        String store = "http://play.google.com/store/apps/details?id=" + home.getPackageName();

        shadowOf(home).clickMenuItem(R.id.action_view_privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), started());

        shadowOf(home).clickMenuItem(R.id.action_rate_us);
        // Activity checks are off at this point, so the market intent is recorded even though
        // nothing handles it.
        assertEquals("market://details?id=" + home.getPackageName(), AppRun.nextIntent().getDataString());

        shadowOf(home).clickMenuItem(R.id.action_share);
        Intent chooser = AppRun.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the share_state string, the store address and a closing line, joined
        // by newlines.
        assertEquals(home.getString(R.string.share_state) + "\n" + store + "\nGive it a Try",
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(home).clickMenuItem(R.id.action_more_apps);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
                AppRun.nextIntent().getDataString());

        // With no store app, rate us opens the web store page.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Now only the registered http browser resolves, so the market intent throws
        // ActivityNotFoundException and rate us falls back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(home).clickMenuItem(R.id.action_rate_us);
        assertEquals(store, AppRun.nextIntent().getDataString());
    }

    @Test
    public void exitDialogNoDismissesYesFinishesAndEndsTheProcess() throws Exception {
        MainActivity home = AppRun.home();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertEquals(home.getString(R.string.confirm), shadowOf(dialog).getMessage().toString());
        // No dismisses the dialog and leaves home running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // The menu item raises the same kind of dialog as Back; this time its Yes is checked.
        shadowOf(home).clickMenuItem(R.id.action_logg_off);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        SecurityManager previous = System.getSecurityManager();
        // This manager permits every check except exit, so System.exit(0) becomes a
        // SecurityException that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.idle();
            // Reached only if Yes did not call System.exit.
            fail("the process should end");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored so later tests in the same JVM run under the previous manager.
            System.setSecurityManager(previous);
        }
        // Home was already finishing when the exit call was made.
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyPolicyShowsAndCloses() throws Exception {
        MainActivity home = AppRun.home();
        shadowOf(home).clickMenuItem(R.id.action_view_privacy);
        Activity privacy = AppRun.next();
        // AppRun.texts skips hidden views, so the policy counts only if it is actually shown.
        assertTrue(AppRun.texts(privacy.getWindow().getDecorView())
                .contains(privacy.getString(R.string.privacy_policy)));
        privacy.findViewById(R.id.ClosedButton).performClick();
        assertTrue(privacy.isFinishing());
    }
}
