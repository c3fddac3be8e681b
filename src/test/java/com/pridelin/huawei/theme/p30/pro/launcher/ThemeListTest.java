/*
 * Robolectric tests for the theme screen. They cover the alert shown on opening, the six launcher
 * rows, what a row's button does for an installed or a missing launcher, the native ad appended to
 * the list, and the adView's lifecycle. themes() registers two launcher activities in the shadow
 * package manager before opening the screen, so rows 1 and 4 read as installed and the others do
 * not. It also queues any given native ads first, so the screen's load can take them. Started
 * intents are read back with AppRun.nextIntent, and broadcasts through the shadow application.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ads.NativeAdData;
import app.gallery.ThemeItemAdapter;
import launchers.LauncherItem;

/** The theme list, applying the theme through a launcher, the banner. */
@RunWith(RobolectricTestRunner.class)
public class ThemeListTest {
    /**
     * Makes the shadow package manager report packageName/activity as installed and matching
     * filter.
     */
    static void install(String packageName, String activity, IntentFilter filter) {
        ComponentName component = new ComponentName(packageName, activity);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        // Implicit startActivity resolution only matches filters that carry CATEGORY_DEFAULT, so
        // it is added to every filter registered here.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Opens the theme list from home, with the native ads given queued for it. */
    static ThemeActivity themes(NativeAdData... ads) throws Exception {
        // Apex takes its theme through an action; GO is opened through its launch intent.
        install("com.anddoes.launcher", "com.anddoes.launcher.Launcher",
                new IntentFilter("com.anddoes.launcher.SET_THEME"));
        // A launch intent for a package is resolved as MAIN with LAUNCHER, so GO gets exactly this
        // filter.
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        install("com.gau.go.launcherex", "com.gau.go.launcherex.Launcher", main);
        MainActivity home = AppRun.home();
        // Ads must be queued before the screen opens, because its load runs during opening.
        NativeAdData.queued.addAll(Arrays.asList(ads));
        return (ThemeActivity) AppRun.open(home, R.id.applyThemeIMV);
    }

    static ThemeItemAdapter.ThemeViewHolder row(ThemeActivity activity, int position) {
        // Lays the list out so that view holders exist for the rows looked up below.
        RecyclerView list = AppRun.layOut(activity, R.id.launcherListView);
        return (ThemeItemAdapter.ThemeViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void themeScreenShowsAlertAndSixLauncherRows() throws Exception {
        ThemeActivity activity = themes();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.alert_title),
                ((TextView) alert.findViewById(R.id.alert_title)).getText().toString());
        assertEquals(activity.getString(R.string.alert_message),
                ((TextView) alert.findViewById(R.id.alert_message)).getText().toString());
        // The yes button must close the alert, which the next assertion checks.
        alert.findViewById(R.id.alert_yes).performClick();
        assertFalse(alert.isShowing());

        String[] names = activity.getResources().getStringArray(R.array.launcher_name);
        assertEquals(6, activity.adapter.getItemCount());
        for (int i = 0; i < 6; i++) {
            ThemeItemAdapter.ThemeViewHolder row = row(activity, i);
            assertEquals(names[i], row.titleView.getText().toString());
            assertEquals(((LauncherItem) activity.items.get(i)).imageRes,
                    shadowOf(row.iconView.getDrawable()).getCreatedFromResId());
            // Rows 1 and 4 are the two launchers themes() registered; every other row must show
            // the install button.
            boolean installed = i == 1 || i == 4;
            assertEquals(installed ? "installed" : "not installed", row.descriptionView.getText().toString());
            // performClick ignores visibility, so the apply test below can still click the
            // invisible button of an installed row.
            assertEquals(installed ? View.INVISIBLE : View.VISIBLE, row.installButton.getVisibility());
        }
    }

    @Test
    public void alertNoDismissesIt() throws Exception {
        themes();
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.alert_No).performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void installedLauncherGetsItsApplyIntentWithThisPackage() throws Exception {
        ThemeActivity activity = themes();
        String pkg = activity.getPackageName();

        // Row 1 must lead to a started activity carrying the SET_THEME action, the launcher
        // package and this app's package as the theme.
        row(activity, 1).installButton.performClick();
        Intent apply = AppRun.nextIntent();
        assertEquals("com.anddoes.launcher.SET_THEME", apply.getAction());
        assertEquals("com.anddoes.launcher", apply.getPackage());
        assertEquals(pkg, apply.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));

        // Row 4 sends a broadcast and then starts the launcher, so both are checked, in that
        // order.
        row(activity, 4).installButton.performClick();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast is taken because other broadcasts may have been sent earlier in the
        // run.
        Intent broadcast = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", broadcast.getAction());
        assertEquals(1, broadcast.getIntExtra("type", 0));
        assertEquals(pkg, broadcast.getStringExtra("pkgname"));
        // After the broadcast, the next started activity must be GO's launch intent.
        assertEquals("com.gau.go.launcherex", AppRun.nextIntent().getComponent().getPackageName());
    }

    @Test
    public void missingLauncherPromptsToInstallIt() throws Exception {
        ThemeActivity activity = themes();
        // With checking on, starting an activity that nothing resolves throws
        // ActivityNotFoundException instead of being recorded; the assertNull below confirms that
        // nothing was started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(activity, 0).installButton.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.launcher_not_installed),
                ((TextView) prompt.findViewById(R.id.alert_title)).getText().toString());
        // Row 0 must name its launcher in the message, which shows the row's position in the
        // array.
        assertTrue(((TextView) prompt.findViewById(R.id.alert_message)).getText().toString()
                .contains("install Nova Launcher from Play Store"));
        assertNull(AppRun.nextIntent());

        prompt.findViewById(R.id.alert_No).performClick();
        assertFalse(prompt.isShowing());

        // The prompt is opened again because the no button above dismissed the first one.
        row(activity, 0).installButton.performClick();
        prompt = ShadowDialog.getLatestDialog();
        // Checking is turned off so the market intent, which no registered activity handles, is
        // recorded rather than thrown.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        prompt.findViewById(R.id.alert_yes).performClick();
        assertFalse(prompt.isShowing());
        // The yes button must open the store page by market URL for the missing launcher's
        // package.
        assertEquals("market://details?id=com.teslacoilsw.launcher", AppRun.nextIntent().getDataString());
    }

    @Test
    public void loadedNativeAdIsAppendedToTheList() throws Exception {
        NativeAdData ad = new NativeAdData();
        ad.headline = "Ad";
        ad.body = "Body";
        ad.callToAction = "Open";
        ThemeActivity activity = themes(ad);
        AppRun.idle();
        // Six launcher rows plus one loaded ad give 7 items, with the ad last at index 6.
        assertEquals(7, activity.items.size());
        assertSame(ad, activity.items.get(6));
        NativeAdView adView = (NativeAdView) AppRun.layOut(activity, R.id.launcherListView)
                .findViewHolderForAdapterPosition(6).itemView;
        assertEquals("Ad", ((TextView) adView.getHeadlineView()).getText().toString());
        // This ad was given no icon, and the row hides the icon view in that case.
        assertEquals(View.INVISIBLE, adView.getIconView().getVisibility());
        assertSame(ad, adView.nativeAd);
    }

    @Test
    public void bannerIsAddedAfterLayoutPausedAndDestroyedWithTheScreen() throws Exception {
        AppRun.home().findViewById(R.id.applyThemeIMV).performClick();
        ActivityController<? extends Activity> controller = AppStart.launch(AppRun.nextIntent());
        AppRun.idle();
        ThemeActivity activity = (ThemeActivity) controller.get();
        // The first child of the container must be the activity's own adView, not some other view.
        w1.h_2 banner = (w1.h_2) ((FrameLayout) activity.findViewById(R.id.add_view_container)).getChildAt(0);
        assertSame(activity.adView, banner);
        // A non-null request shows that a load was started on the view.
        assertTrue(banner.request != null);
        controller.pause();
        assertTrue(banner.paused);
        // The activity is stopped before it is destroyed, following Android's lifecycle order;
        // only after destroy must the view report destroyed.
        controller.stop().destroy();
        assertTrue(banner.destroyed);
    }
}
