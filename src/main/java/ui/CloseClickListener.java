/*
 * Click handler for the privacy screen's close button; finishing the activity returns to the
 * screen below it on the back stack.
 */
package ui;

import android.view.View;

import com.pridelin.huawei.theme.p30.pro.launcher.PrivacyPolicyActivity;

/** Closes the privacy policy screen. */
public final class CloseClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public CloseClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
