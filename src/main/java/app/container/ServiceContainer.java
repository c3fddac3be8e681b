/*
 * Builds a shared set of helper objects, reachable through the eagerly created INSTANCE, and
 * exposes each one as a public final field. The constructor first creates every object in a local
 * variable and only then assigns the fields, so each field is written exactly once. The
 * device-info field is the only one chosen at run time: it is picked once from
 * Build.VERSION.SDK_INT and, being final, is never chosen again. Two executors of the same type
 * are built with different constructor arguments and are stored in separate fields.
 */
package app.container;

import android.os.Build;

import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.u_2;
import com.google.android.gms.internal.ads.w1_2;

import d2.v_2;

import e2.c1_2;
import e2.d1_2;
import e2.e1_2;
import e2.f1_2;
import e2.g1_2;
import e2.j0_2;

import w2.e50;
import w2.fl0;
import w2.h00;
import w2.hv1;
import w2.ii;
import w2.w60;
import w2.xw0;

public final class ServiceContainer {
    /**
     * Created during class initialization, so every object below is built the first time the class
     * is used. The constructor is public, so other independent instances can still be made.
     */
    public static final ServiceContainer INSTANCE = new ServiceContainer();
    public final hv1 taskExecutor;
    public final d2.l_2 timer;
    public final com.google.android.gms.ads.internal.util.g_2 utilLogger;
    public final j2_2 requestQueue;
    public final e2.b_2 deviceInfo;
    public final com.google.android.gms.internal.ads.n_2 nativeAdFactory;
    public final w1_2 networkClient;
    public final e2.c_2 sessionStore;
    public final u_2 preferences;
    public final s2.a_2 clock;
    public final com.google.android.gms.ads.internal.b_2 adManager;
    public final o0_2 cacheManager;
    public final com.google.android.gms.ads.internal.util.b_2 utilHelper;
    public final xw0 configLoader;
    public final b2_2 eventBus;
    public final b1_2 analytics;
    public final j0_2 scheduler;
    public final v_2 resourceLoader;
    public final v.d_2 viewRegistry;
    public final ii mediaProvider;
    public final v1.d_2 fileStore;
    /**
     * Declared as h00 but holds the fl0 built below, which the assignment requires to be
     * assignable to h00.
     */
    public final h00 dispatcher;
    /**
     * Same type as taskExecutor but built with argument 2 instead of 1, so the two fields are not
     * interchangeable.
     */
    public final hv1 secondaryExecutor;
    public final s1_2 bannerFactory;
    public final com.google.android.gms.ads.internal.util.e_2 textUtil;
    public final w60 authClient;
    public final e50 remoteConfig;

    public ServiceContainer() {
        com.google.android.gms.internal.ads.n_2 nativeFactory;
        com.google.android.gms.ads.internal.b_2 adManagerImpl;
        com.google.android.gms.ads.internal.util.e_2 textImpl;
        e50 remoteConfigImpl;
        w1_2 networkImpl;
        com.google.android.gms.internal.ads.g1_2 analyticsAdapter;
        o0_2 cacheImpl;
        hv1 executor = new hv1(1);
        d2.l_2 timerImpl = new d2.l_2(0);
        com.google.android.gms.ads.internal.util.g_2 logger = new com.google.android.gms.ads.internal.util.g_2();
        j2_2 requestQueueImpl = new j2_2();
        // Read once. The chain tests from the newest level down, and the first threshold met wins.
        // On API 30 the P branch is taken. On API 16, which is below JELLY_BEAN_MR1 (17), the base
        // e2.b_2 is used.
        int i = Build.VERSION.SDK_INT;
        // Picks the device info implementation matching the running API level
        e2.b_2 deviceInfoImpl = i >= Build.VERSION_CODES.P ? new com.google.android.gms.ads.internal.util.a_2()
                : i >= Build.VERSION_CODES.O ? new g1_2()
                : i >= Build.VERSION_CODES.N ? new f1_2()
                : i >= Build.VERSION_CODES.LOLLIPOP ? new e1_2()
                : i >= Build.VERSION_CODES.KITKAT ? new d1_2()
                : i >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? new c1_2()
                : i >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? new e2.b1_2() : new e2.b_2();
        nativeFactory = new com.google.android.gms.internal.ads.n_2();
        networkImpl = new w1_2();
        e2.c_2 sessionImpl = new e2.c_2();
        u_2 fileImpl = new u_2();
        // Takes the existing static s2.d_2.a rather than constructing a new object.
        s2.d_2 clockImpl = s2.d_2.a;
        adManagerImpl = new com.google.android.gms.ads.internal.b_2();
        cacheImpl = new o0_2();
        com.google.android.gms.ads.internal.util.b_2 helperImpl = new com.google.android.gms.ads.internal.util.b_2();
        xw0 configImpl = new xw0(12);
        b2_2 eventBusImpl = new b2_2();
        b1_2 analyticsImpl = new b1_2();
        j0_2 schedulerImpl = new j0_2();
        v_2 resourceImpl = new v_2(0);
        v.d_2 viewImpl = new v.d_2(1);
        ii mediaImpl = new ii(1);
        v1.d_2 fileStoreImpl = new v1.d_2();
        analyticsAdapter = new com.google.android.gms.internal.ads.g1_2();
        // Wraps its own fresh ii(4), separate from the ii(1) kept as mediaProvider, together with
        // analyticsAdapter. analyticsAdapter is reachable only through this object and is not
        // stored in a field.
        fl0 dispatcherImpl = new fl0(new ii(4), analyticsAdapter);
        hv1 secondaryImpl = new hv1(2);
        s1_2 bannerImpl = new s1_2();
        textImpl = new com.google.android.gms.ads.internal.util.e_2();
        w60 authImpl = new w60();
        remoteConfigImpl = new e50();
        // Fields are assigned only after every construction above has succeeded. If any
        // constructor throws, building INSTANCE fails and the class cannot initialize.
        this.taskExecutor = executor;
        this.timer = timerImpl;
        this.utilLogger = logger;
        this.requestQueue = requestQueueImpl;
        this.deviceInfo = deviceInfoImpl;
        this.nativeAdFactory = nativeFactory;
        this.networkClient = networkImpl;
        this.sessionStore = sessionImpl;
        this.preferences = fileImpl;
        this.clock = clockImpl;
        this.adManager = adManagerImpl;
        this.cacheManager = cacheImpl;
        this.utilHelper = helperImpl;
        this.configLoader = configImpl;
        this.eventBus = eventBusImpl;
        this.analytics = analyticsImpl;
        this.scheduler = schedulerImpl;
        this.resourceLoader = resourceImpl;
        this.viewRegistry = viewImpl;
        this.mediaProvider = mediaImpl;
        this.fileStore = fileStoreImpl;
        this.dispatcher = dispatcherImpl;
        this.secondaryExecutor = secondaryImpl;
        this.bannerFactory = bannerImpl;
        this.textUtil = textImpl;
        this.authClient = authImpl;
        this.remoteConfig = remoteConfigImpl;
    }
}
