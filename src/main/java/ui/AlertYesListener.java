/*
 * Click handler bound to a single dialog, which it dismisses on any click of its view.
 */
package ui;

import android.app.Dialog;
import android.view.View;

/** The theme screen's alert: Yes only acknowledges it, so the dialog is dismissed. */
public final class AlertYesListener implements View.OnClickListener {
    public final Dialog dialog;

    public AlertYesListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
