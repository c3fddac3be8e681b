/*
 * Full-screen launch screen that starts an interstitial load and, 2.5 seconds later, runs a
 * SplashTimeoutTask built with this activity. interstitialAd is written only by the load
 * callbacks, so whether it is set when the timeout fires depends on how fast the load completes.
 * Each time the window gains focus, the system bars are hidden again.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;

import ui.SplashTimeoutTask;

import w1.k_2;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    public f2.a_2 interstitialAd;

    public final void loadInterstitialAd() {
        w1.e_2.a_2 adRequestBuilder = new w1.e_2.a_2();
        w1.e_2 adRequest = new w1.e_2(adRequestBuilder);
        f2.a_2.a(SplashActivity.this, getResources().getString(R.string.ad_interstitial),
                adRequest, new f2.b_2() {
                    @Override
                    public void b(Object loadedAd) {
                        interstitialAd = (f2.a_2) loadedAd;
                    }

                    @Override
                    public void a(k_2 loadAdError) {
                        interstitialAd = null;
                    }


                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every gain of focus, because bars revealed while focus was elsewhere stay
        // visible until hidden again.
        if (hasFocus) {
            // API 30 and later hide both bar types through WindowInsetsController; older levels
            // use the view's UI-visibility flag bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
                insetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            } else {
                // From KITKAT on, IMMERSIVE_STICKY is added so that bars swiped into view hide
                // again; earlier levels get the same flags without it.
                getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                        ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        : View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        loadInterstitialAd();


        // The no-argument Handler uses the current thread's Looper, which here is the main thread,
        // so the task runs on it after 2500 ms.
        new Handler().postDelayed(new SplashTimeoutTask(this), 2500);
    }
}
