/*
 * Robolectric tests that open the theme and wallpaper preview screens from home and check three
 * things: the horizontal image list, the native ad row appended after the images, and the adView
 * placed in the add_view_container frame. A native ad is supplied by adding it to
 * NativeAdData.queued before the screen opens, because ad loads take from that queue; with nothing
 * queued the list holds images only. assertPreviews is the shared check. It lays the list out,
 * matches each row's drawable against the resource array, and returns the list so a test can go on
 * to inspect the ad row.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.TypedArray;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.NativeAdData;

/** The theme and wallpaper previews with their native ad and banner. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /** Checks that the list shows every image of the array, in order, and the banner is in. */
    static RecyclerView assertPreviews(Activity activity, int arrayId, int count, w1.h_2 adView) {
        // Idling first lets posted work finish, such as an ad arriving, so the item count below
        // includes the ad row.
        AppRun.idle();
        RecyclerView list = AppRun.layOut(activity, R.id.WallpaperListView);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        TypedArray images = activity.getResources().obtainTypedArray(arrayId);
        // count is the number of rows after the images: 1 when a native ad was queued, 0
        // otherwise. For example, three theme images plus one ad give 4 items, with the ad at
        // position 3.
        assertEquals(images.length() + count, list.getAdapter().getItemCount());
        for (int i = 0; i < images.length(); i++) {
            // Relies on layOut having bound every row; a position with no bound holder gives null
            // here and the test fails with a NullPointerException.
            ImageView image = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image_preview);
            // The -1 default never equals a real resource id, so a missing array entry fails the
            // comparison.
            assertEquals(images.getResourceId(i, -1), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // A TypedArray must be recycled after use so its storage can be reused.
        images.recycle();
        assertSame(adView, ((FrameLayout) activity.findViewById(R.id.add_view_container)).getChildAt(0));
        return list;
    }

    @Test
    public void themePreviewListsThemeImagesThenTheNativeAd() throws Exception {
        MainActivity home = AppRun.home();
        NativeAdData ad = new NativeAdData();
        ad.headline = "Ad";
        ad.body = "Body";
        ad.callToAction = "Open";
        ad.price = "Free";
        // Queued before the screen opens so that the screen's ad load finds this ad rather than
        // none.
        NativeAdData.queued.add(ad);
        PreviewThemeActivity activity = (PreviewThemeActivity) AppRun.open(home, R.id.previewThemeIMV);
        AppRun.idle();
        RecyclerView list = assertPreviews(activity, R.array.theme_preview, 1, activity.adView);
        // Position 3 is the first row after the three theme images, which is where the native ad
        // goes.
        NativeAdView adView = (NativeAdView) list.findViewHolderForAdapterPosition(3).itemView;
        assertSame(ad, adView.nativeAd);
        assertEquals("Free", ((TextView) adView.getPriceView()).getText().toString());
    }

    @Test
    public void wallpaperPreviewListsWallpapersAndStaysSoWithNoAd() throws Exception {
        PreviewWallpaperActivity activity =
                (PreviewWallpaperActivity) AppRun.open(AppRun.home(), R.id.previewWallpaperIMV);
        AppRun.idle();
        // No ad is queued, so 0 extra rows are expected.
        assertPreviews(activity, R.array.wallpapers_preview, 0, activity.adView);
    }

    @Test
    public void bannerPausedWithTheScreenResumesWithIt() throws Exception {
        AppRun.home().findViewById(R.id.previewThemeIMV).performClick();
        // Launching the recorded intent under an ActivityController lets the test drive pause and
        // resume by hand.
        ActivityController<? extends Activity> controller = AppStart.launch(AppRun.nextIntent());
        AppRun.idle();
        w1.h_2 banner = ((PreviewThemeActivity) controller.get()).adView;
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
    }
}
