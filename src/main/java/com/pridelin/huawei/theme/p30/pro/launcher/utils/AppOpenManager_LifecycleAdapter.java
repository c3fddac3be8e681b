/*
 * Routes process lifecycle events to AppOpenManager without reflection. callMethods runs for each
 * event and forwards only ON_START to onStart.
 */
package com.pridelin.huawei.theme.p30.pro.launcher.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for AppOpenManager.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onlyIfNotCalled, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // When onlyIfNotCalled is true, it returns before any check, so nothing is forwarded on that
    // pass.
    if (onlyIfNotCalled) {
      return;
    }
    // Every event other than ON_START is ignored.
    if (event == Lifecycle.Event.ON_START) {
      // Record the call and skip it if onStart was already dispatched through this logger.
      if (hasLogger && !logger.approveCall("onStart", 1)) {
        return;
      }
      appOpenManager.onStart();
    }
  }
}
