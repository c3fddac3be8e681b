/*
 * Sends the user to the store listing of the launcher that a theme needs, built from the
 * LaunchSpec's package name.
 */
package ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridelin.huawei.theme.p30.pro.launcher.ThemeActivity;

import launchers.LaunchSpec;

/**
 * Yes on the install prompt: opens the launcher's store page, in the web store when no store app
 * handles it, and dismisses the prompt.
 */
public final class InstallPromptListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public final LaunchSpec spec;
    public final Dialog dialog;

    public InstallPromptListener(ThemeActivity activity, LaunchSpec spec, Dialog dialog) {
        this.activity = activity;
        this.spec = spec;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the store opens, so the prompt is not left over the theme screen on
        // return.
        dialog.dismiss();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + spec.packageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + spec.packageName)));
        }
    }
}
