/*
 * Entry point that runs only the start test through JUnit, prints each failure's trace and exits
 * with 0 on success or 1 on failure. start walks the same path the app takes on a device: the
 * provider, the launcher activity, the splash timer, the next screen, and a printout of that
 * screen's visible texts. launch is also used by AppRun.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the README's start command runs main, which does the host's part under Robolectric.
 * It sets up the lifecycle provider as Android would, starts the manifest's launcher activity,
 * lets the splash's 2500 ms pass, starts what the splash opened and prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        // Request.method runs only start from this class, under its Robolectric runner.
        Result result = new JUnitCore().run(Request.method(AppStart.class, "start"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = launch(launch).get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        // Advancing 2500 ms lets the splash timer fire, after which its intent waits in the
        // started-activity queue.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        Activity shown = launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Shown: " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView(), "  ");
    }

    static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        // The intent must be explicit, since the activity class is loaded by the component's class
        // name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and visible, as a first launch
        // would.
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void print(View view, String indent) {
        // A hidden view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view.getContentDescription();
        if (text != null && text.length() > 0) {
            // A view without an id prints no name; others print their resource entry name, for
            // example "ad_headline: ".
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            // Children reuse the same indent, so the output is a flat list in tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
