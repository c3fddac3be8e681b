/*
 * Runs once on the splash's timer and takes either the interstitial path or the direct path, both
 * ending in openHome.
 */
package ui;

import android.content.Intent;

import com.pridelin.huawei.theme.p30.pro.launcher.MainActivity;
import com.pridelin.huawei.theme.p30.pro.launcher.SplashActivity;

import w1.j_2;

/**
 * Ends the splash: a loaded interstitial is shown first and home opens when it is closed;
 * without one, home opens at once.
 */
public final class SplashTimeoutTask implements Runnable {
    public final SplashActivity activity;

    public SplashTimeoutTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.d(activity);
            // With an ad, home opens only from this callback's a(), so the splash stays until that
            // call arrives.
            activity.interstitialAd.b(new j_2() {
                @Override
                public void a() {
                    openHome();
                }
            });
        } else {
            openHome();
        }
    }

    public void openHome() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash drops it from the back stack, so Back from home does not return to
        // it.
        activity.finish();
    }
}
