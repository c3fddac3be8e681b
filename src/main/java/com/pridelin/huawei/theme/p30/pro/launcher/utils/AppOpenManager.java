/*
 * Keeps one app-open ad ready and shows it when the process comes to the foreground. The
 * constructor registers it for activity callbacks, which track the activity last started or
 * resumed. It also registers it as a process lifecycle observer, whose ON_START calls onStart.
 * onStart shows a fresh cached ad over currentActivity when none is showing, and otherwise calls
 * loadAd. loadAd stores a loaded ad together with its load time, and a cached ad counts as
 * available for four hours.
 */
package com.pridelin.huawei.theme.p30.pro.launcher.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenContentCallback;

import com.pridelin.huawei.theme.p30.pro.launcher.AppController;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;

import w1.k_2;

import w2.eo;
import w2.fo;
import w2.il;
import w2.jl;
import w2.ol;
import w2.qg;
import w2.qx;
import w2.rm;
import w2.tl;
import w2.vl;
import w2.xl;

import y1.a_2;

/** Loads and shows App Open Ads. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final AppController appController;
    public a_2 appOpenAd = null;
    public Activity currentActivity;

    /**
     * The value stays 0 until the first load, which is harmless because isAdAvailable checks
     * appOpenAd first.
     */
    public long loadTime = 0;
    /**
     * This field is static, so all instances share it. This class only reads it.
     */
    public static boolean isShowingAd = false;

    /** Constructor */
    public AppOpenManager(AppController appController) {
        this.appController = appController;
        // Each new instance registers itself again with both sources, so one instance per process
        // is expected.
        this.appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad */
    public void loadAd() {
        // While a fresh ad is cached, no second request is sent.
        if (isAdAvailable()) {
            return;
        }

        a_2.a_3 loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(Object ad) {
                        appOpenAd = (a_2) ad;
                        // The load time starts the four-hour window used by isAdAvailable.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(k_2 loadAdError) {
                    }
                };
        eo requestBuilder = new eo();
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        requestBuilder.d.add(testDeviceId);
        fo request = new fo(requestBuilder);
        AppController context = appController;
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.");
        qx adapterCreator = new qx();
        il requestParcelFactory = il.a;
        // Build the ad manager for the unit and send the request to it.
        try {
            jl adSizeParcel = jl.c();
            vl clientFactory = xl.f.b;
            rm adManager = (rm) new tl(clientFactory, context, adSizeParcel,
                    "ca-app-pub-0000000000000000/0000000000", adapterCreator, 1).d(context, false);
            ol appOpenConfig = new ol(1);
            // When adManager is null, no request is sent and loadCallback never fires.
            if (adManager != null) {
                adManager.r2(appOpenConfig);
                adManager.V0(new qg(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
                adManager.U(requestParcelFactory.a(context, request));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged, and no ad is cached.
            d.k_2.u("#007 Could not call remote method.", e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When the ad is showing or stale, the else branch runs, and loadAd returns at once if a
        // fresh ad still exists.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenContentCallback fullScreenContentCallback = new AppOpenContentCallback(this);
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    /** Check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // For example, an ad loaded 3 hours ago gives 10,800,000 ms, which is under 4 × 3,600,000
        // = 14,400,000, so it still counts. At 5 hours it no longer does.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // currentActivity is cleared when any activity is destroyed, even one that is not current,
        // and stays null until the next start or resume.
        currentActivity = null;
    }
}
