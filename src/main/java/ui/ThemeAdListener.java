/*
 * One listener class serves three list screens; kind, fixed by the constructor, selects the cast
 * applied to host in onAdFailedToLoad.
 */
package ui;

import com.google.android.gms.ads.AdListener;
import com.pridelin.huawei.theme.p30.pro.launcher.PreviewThemeActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.PreviewWallpaperActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.ThemeActivity;

import w1.k_2;

/**
 * The native ad loader's AdListener on the list screens. A failed load also ends the batch, so
 * once the loader has stopped, the ads queued before the failure are handed over as
 * ListLoadedCallback would.
 */
public final class ThemeAdListener extends AdListener {
    /**
     * Kept as Object because the three screens share no common type here; kind says which cast is
     * valid.
     */
    public final Object host;
    // 0: PreviewThemeActivity, 1: PreviewWallpaperActivity, otherwise ThemeActivity.
    public final int kind;

    public ThemeAdListener(PreviewThemeActivity activity) {
        kind = 0;
        host = activity;
    }

    public ThemeAdListener(PreviewWallpaperActivity activity) {
        kind = 1;
        host = activity;
    }

    public ThemeAdListener(ThemeActivity activity) {
        kind = 2;
        host = activity;
    }

    @Override
    public void onAdFailedToLoad(k_2 loadAdError) {
        switch (kind) {
            case 0:
                // While the loader still reports isLoading, more ads of the batch may arrive, so
                // the hand-over waits until the last request has finished.
                if (!((PreviewThemeActivity) host).adLoader.isLoading()) {
                    ((PreviewThemeActivity) host).addPendingItem();
                }
                // Each case returns so control cannot fall through into another screen's cast.
                return;
            case 1:
                if (!((PreviewWallpaperActivity) host).adLoader.isLoading()) {
                    ((PreviewWallpaperActivity) host).addPendingItem();
                }
                return;
            default:
                if (!((ThemeActivity) host).adLoader.isLoading()) {
                    ((ThemeActivity) host).addPendingItem();
                }
        }
    }
}
