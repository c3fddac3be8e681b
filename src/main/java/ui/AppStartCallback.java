package ui;

import callback.AppStartEvent;
import callback.CompletionCallback;

import com.pridelin.huawei.theme.p30.pro.launcher.AppController;

/**
 * Shared stateless instance; onComplete only reads a constant and has no other effect.
 */
public final class AppStartCallback implements CompletionCallback {
    public static final AppStartCallback INSTANCE =new AppStartCallback();
    @Override
    public final void onComplete(AppStartEvent event) {
        int count1 = AppController.DEFAULT_VALUE;
    }
}
