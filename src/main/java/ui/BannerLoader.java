/*
 * Builds and attaches the banner for one of four screens. Each constructor accepts only one
 * activity type, so run can cast the host without an unhandled case.
 */
package ui;

import android.app.Activity;
import android.widget.FrameLayout;

import com.pridelin.huawei.theme.p30.pro.launcher.PreviewThemeActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.PreviewWallpaperActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.R;
import com.pridelin.huawei.theme.p30.pro.launcher.ThemeActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.WallpaperActivity;

import w1.e_2;
import w1.h_2;

/**
 * Posted once the activity's add_view_container is laid out: puts a new banner into it, hands it
 * to the activity's adView (paused and destroyed with the activity) and loads it.
 */
public final class BannerLoader implements Runnable {
    public final Activity host;

    public BannerLoader(ThemeActivity activity) {
        host = activity;
    }

    public BannerLoader(WallpaperActivity activity) {
        host = activity;
    }

    public BannerLoader(PreviewThemeActivity activity) {
        host = activity;
    }

    public BannerLoader(PreviewWallpaperActivity activity) {
        host = activity;
    }

    @Override
    public void run() {
        h_2 adView = new h_2(host);
        // The container must exist in the host's layout; if findViewById finds nothing, the next
        // line throws.
        FrameLayout container = host.findViewById(R.id.add_view_container);
        // Clearing first means a second run replaces the old banner instead of adding a second one
        // beside it.
        container.removeAllViews();
        container.addView(adView);
        // The final else relies on the constructors: a host that is none of the first three can
        // only be a PreviewWallpaperActivity.
        if (host instanceof ThemeActivity) {
            ((ThemeActivity) host).adView = adView;
        } else if (host instanceof WallpaperActivity) {
            ((WallpaperActivity) host).adView = adView;
        } else if (host instanceof PreviewThemeActivity) {
            ((PreviewThemeActivity) host).adView = adView;
        } else {
            ((PreviewWallpaperActivity) host).adView = adView;
        }
        adView.b(new e_2(new e_2.a_2()));
    }
}
