/*
 * Robolectric tests for the wallpaper pager's Set button. Pressing it applies the page on screen
 * through WallpaperManager and shows a toast with the outcome. When an interstitial has loaded,
 * the ad is shown first and the wallpaper is set only once the ad closes. wallpapers() queues
 * interstitials on f2.a_2 before the screen opens, so that the screen's load takes them. With none
 * queued, the load fails and Set acts at once.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper pager and its Set button. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    static WallpaperActivity wallpapers(f2.a_2... interstitials) throws Exception {
        MainActivity home = AppRun.home();
        f2.a_2.queued.addAll(Arrays.asList(interstitials));
        WallpaperActivity activity = (WallpaperActivity) AppRun.open(home, R.id.applyWallpaperIMV);
        // Idling lets the posted interstitial load deliver its result before a test presses Set.
        AppRun.idle();
        return activity;
    }

    @Test
    public void shownPageBecomesTheWallpaper() throws Exception {
        WallpaperActivity activity = wallpapers();
        // The pager must hold exactly three pages.
        assertEquals(3, activity.viewPager.getAdapter().getItemCount());
        // Passing false turns off smooth scrolling, so page 1 is current at once. Pages count from
        // zero, so page 1 shows wallpaper_2.
        activity.viewPager.setCurrentItem(1, false);
        activity.findViewById(R.id.setButton).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        assertTrue(manager.hasResourceWallpaper(R.drawable.wallpaper_2));
        assertEquals("Your New Wallpaper Has Been Set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingIsSetWhereSettingIsNotAllowed() throws Exception {
        WallpaperActivity activity = wallpapers();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // With setting disallowed, pressing Set must apply nothing and only show the refusal
        // toast.
        shadowOf(manager).setIsSetWallpaperAllowed(false);
        activity.findViewById(R.id.setButton).performClick();
        // No page was chosen, so the current page is 0 and its wallpaper is wallpaper_1.
        assertFalse(manager.hasResourceWallpaper(R.drawable.wallpaper_1));
        assertEquals("Unable to Set Wallpaper. Not Allowed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadedInterstitialIsShownBeforeTheWallpaperIsSet() throws Exception {
        f2.a_2 ad = new f2.a_2();
        WallpaperActivity activity = wallpapers(ad);
        activity.viewPager.setCurrentItem(2, false);
        activity.findViewById(R.id.setButton).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Pressing Set must show the ad over this activity instead of setting the wallpaper right
        // away.
        assertSame(activity, ad.shownOn);
        assertFalse(manager.hasResourceWallpaper(R.drawable.wallpaper_3));
        // Closing the ad runs its callback, and only then may the page-2 wallpaper be set.
        ad.close();
        assertTrue(manager.hasResourceWallpaper(R.drawable.wallpaper_3));
    }
}
