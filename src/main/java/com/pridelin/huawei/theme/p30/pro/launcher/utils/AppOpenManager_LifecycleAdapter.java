package com.pridelin.huawei.theme.p30.pro.launcher.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import e.s_2;

import java.util.Map;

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
      boolean onlyIfNotCalled, s_2 logger) {
    boolean hasLogger = logger != null;
    // When onlyIfNotCalled is true, nothing is dispatched at all.
    if (onlyIfNotCalled) {
      return;
    }
    // Only ON_START is handled, and every other event is ignored.
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if onStart was already dispatched.
        Map calledMethods = (Map) logger.f;
        Integer previous = (Integer) calledMethods.get("onStart");
        // Bit 1 of the stored mask marks onStart, and any other bits are kept when it is set.
        int mask = previous != null ? previous : 0;
        boolean wasCalled = (mask & 1) != 0;
        calledMethods.put("onStart", mask | 1);
        if (wasCalled) {
          return;
        }
      }
      appOpenManager.onStart();
    }
  }
}
