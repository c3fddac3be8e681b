/*
 * Shared click handler for both No buttons; the two cases behave alike, so any click just
 * dismisses the given dialog.
 */
package ui;

import android.app.Dialog;
import android.view.View;

/**
 * The No button of the theme screen's dialogs; kind tells them apart (0: the install prompt,
 * 1: the alert), and either way the dialog is dismissed.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
