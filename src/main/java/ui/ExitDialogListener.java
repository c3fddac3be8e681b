/*
 * Dialog click listener that finishes the held MainActivity and then terminates the whole process
 * with exit status 0.
 */
package ui;

import android.content.DialogInterface;

import com.pridelin.huawei.theme.p30.pro.launcher.MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
        // Runs after finish(), so the process ends whether or not other activities are still open.
        System.exit(0);
    }
}
