/*
 * At process start, passes the application and the shared AppStartCallback to m_2.a, then builds
 * an AppOpenManager on the application.
 */
package com.pridelin.huawei.theme.p30.pro.launcher;

import android.app.Application;

import com.pridelin.huawei.theme.p30.pro.launcher.utils.AppOpenManager;

import ui.AppStartCallback;

import w1.m_2;

public class AppController extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        m_2.a(this, AppStartCallback.INSTANCE);
        new AppOpenManager(this);
    }
}
