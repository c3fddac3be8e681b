/*
 * Robolectric tests of three pieces outside the screens: the dump text of LifecycleDumpable, the
 * shared ServiceContainer instance and its parts, and the lifecycle adapter that calls
 * AppOpenManager. Each test builds what it needs, apart from the shared container.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import app.container.ServiceContainer;

import com.pridelin.huawei.theme.p30.pro.launcher.utils.AppOpenManager;
import com.pridelin.huawei.theme.p30.pro.launcher.utils.AppOpenManager_LifecycleAdapter;

import java.io.PrintWriter;
import java.io.StringWriter;

import lifecycle.LifecycleDumpable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * LifecycleDumpable, ServiceContainer, and the lifecycle adapter that the app-open ad is
 * dispatched through.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    @SuppressWarnings("deprecation")
    public void lifecycleDumpableWritesWhatItHoldsForItsOwner() {
        PrivacyPolicyActivity owner = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        StringWriter out = new StringWriter();
        LifecycleDumpable.create(owner).dump("  ", null, new PrintWriter(out), new String[0]);
        // The expected text depends on the owner being resumed after setup and on println ending
        // each line with a newline.
        assertEquals("  owner=" + owner + "\n  state=RESUMED\n  viewModelStore="
                + owner.getViewModelStore() + "\n", out.toString());
    }

    @Test
    public void serviceContainerIsBuiltOnceWithTheDeviceInfoOfThisApiLevel() {
        ServiceContainer container = ServiceContainer.INSTANCE;
        // Reading INSTANCE twice yields the same object, so it is created once per class loader.
        assertSame(container, ServiceContainer.INSTANCE);
        assertTrue(container.deviceInfo instanceof com.google.android.gms.ads.internal.util.a_2);
        assertTrue(container.dispatcher instanceof w2.fl0);
        assertSame(s2.d_2.a, container.clock);
        // The two executors must be distinct objects.
        assertNotSame(container.taskExecutor, container.secondaryExecutor);
        assertNotNull(container.remoteConfig);
    }

    @Test
    public void adapterDispatchesOnStartOncePerLogger() {
        // The cast requires the test application to be an AppController.
        AppOpenManager manager = new AppOpenManager((AppController) RuntimeEnvironment.getApplication());
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        // Two ads are queued, so the number left over shows how many requests took one.
        y1.a_2.queued.add(new y1.a_2());
        y1.a_2.queued.add(new y1.a_2());
        MethodCallsLogger logger = new MethodCallsLogger();
        // The onAny call and ON_STOP leave both ads in the queue, as the first assertion checks.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, logger);
        AppRun.idle();
        assertEquals(2, y1.a_2.queued.size());

        // Each dispatched onStart finds no ad yet and requests one.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        // The second ON_START uses the same logger; the queue drops only from 2 to 1, so just one
        // of the two calls took an ad.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        AppRun.idle();
        assertEquals(1, y1.a_2.queued.size());
        assertNotNull(manager.appOpenAd);
    }
}
