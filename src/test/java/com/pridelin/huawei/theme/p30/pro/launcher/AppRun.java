/*
 * Test helper that starts the app as a launcher would and steps through its screens. Each click or
 * timer starts an intent; nextIntent takes it from Robolectric's queue, and next turns it into a
 * built, set-up activity. State lives in Robolectric's application and main looper, so calls must
 * follow the app's own order: start, idle, then fetch.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app from its launcher activity as AppStart does, and follows the screens it opens. */
final class AppRun {
    @SuppressWarnings("unchecked")
    static ActivityController<SplashActivity> startApp() throws Exception {
        // Robolectric keeps one class loader for all the tests of a JVM; as in a new process, the
        // lifecycle dispatcher is to be set up again for this test's application.
        ((AtomicBoolean) ReflectionHelpers.getStaticField(
                Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized")).set(false);
        // Runs the provider as the platform would at process start, which initialises
        // ProcessLifecycleOwner for this application.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The unchecked cast assumes the manifest's launcher activity is SplashActivity.
        return (ActivityController<SplashActivity>) AppStart.launch(launch);
    }

    static SplashActivity splash() throws Exception {
        return startApp().get();
    }

    static MainActivity home() throws Exception {
        splash();
        // Advances the main looper past the splash's 2500 ms timer, so the splash has started the
        // home intent that next then builds.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        return (MainActivity) next();
    }

    /** Clicks the view and opens the screen that the click started. */
    static Activity open(Activity activity, int viewId) throws Exception {
        activity.findViewById(viewId).performClick();
        // Idling runs the work that the click posted to the main looper before the started intent
        // is read.
        idle();
        return next();
    }

    static Intent nextIntent() {
        // Removes and returns the oldest started intent, or null when none is left, so each call
        // sees a new one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity next() throws Exception {
        return AppStart.launch(nextIntent()).get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out large enough that every item is bound. */
    static RecyclerView layOut(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // An exact 8000 by 8000 pixel spec leaves room for every row, so the RecyclerView binds
        // all items, not just the first screenful.
        int size = View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 8000, 8000);
        return list;
    }

    /** The texts of the visible TextViews in the tree. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Invisible or gone views are skipped together with their whole subtree.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
