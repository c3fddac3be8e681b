/*
 * Receives each loaded native ad for one of three list screens and queues it in that screen's
 * pendingItems. The screen's addPendingItem is called only when its adLoader reports it is no
 * longer loading, so ads that arrive mid-batch wait in the queue until the last one lands.
 */
package ui;

import com.pridelin.huawei.theme.p30.pro.launcher.PreviewThemeActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.PreviewWallpaperActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.ThemeActivity;

import ads.NativeAdData;

public final class ListLoadedCallback implements NativeAdData.AdLoadedListener {
    /**
     * Stored as Object and cast according to kind, so kind must always match the constructor that
     * stored the host.
     */
    public final Object host;
    // 0: PreviewThemeActivity, 1: PreviewWallpaperActivity, otherwise ThemeActivity.
    public final int kind;

    public ListLoadedCallback(PreviewThemeActivity activity) {
        kind = 0;
        host = activity;
    }

    public ListLoadedCallback(PreviewWallpaperActivity activity) {
        kind = 1;
        host = activity;
    }

    public ListLoadedCallback(ThemeActivity activity) {
        kind = 2;
        host = activity;
    }

    @Override
    public final void onAdLoaded(NativeAdData nativeAd) {
        // Each branch appends the ad before checking isLoading, so the ad that ends a batch is
        // already queued when addPendingItem runs.
        switch (kind) {
            case 0: {
                ((PreviewThemeActivity) host).pendingItems.add(nativeAd);
                boolean isLoading = ((PreviewThemeActivity) host).adLoader.isLoading();
                if (!isLoading) {
                    ((PreviewThemeActivity) host).addPendingItem();
                    return;
                }
                return;
            }
            case 1: {
                ((PreviewWallpaperActivity) host).pendingItems.add(nativeAd);
                boolean isLoading = ((PreviewWallpaperActivity) host).adLoader.isLoading();
                if (!isLoading) {
                    ((PreviewWallpaperActivity) host).addPendingItem();
                    return;
                }
                return;
            }
            default: {
                ((ThemeActivity) host).pendingItems.add(nativeAd);
                boolean isLoading = ((ThemeActivity) host).adLoader.isLoading();
                if (!isLoading) {
                    ((ThemeActivity) host).addPendingItem();
                    return;
                }
                return;
            }
        }
    }
}
