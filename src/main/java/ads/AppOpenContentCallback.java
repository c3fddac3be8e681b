/*
 * Keeps AppOpenManager's static isShowingAd flag in step with the ad on screen, and on close swaps
 * the spent ad for a fresh load.
 */
package ads;

import com.pridelin.huawei.theme.p30.pro.launcher.utils.AppOpenManager;

import w1.j_2;

/**
 * AppOpenManager's full-screen callback: marks the ad as showing, and when it is closed drops it
 * and requests the next one.
 */
public final class AppOpenContentCallback extends j_2 {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void a() {
        // The spent ad is cleared before loadAd, so the manager never keeps hold of an ad that was
        // already shown.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
