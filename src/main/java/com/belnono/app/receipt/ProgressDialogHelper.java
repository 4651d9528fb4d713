/*
 * Keeps one shared ProgressDialog that showProgress creates or reuses and dismissProgress cancels
 * and clears.
 */
package com.belnono.app.receipt;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogHelper {

    public static ProgressDialog dialog;

    public static void showProgress(Context context, String message) {
        try {
            // An existing dialog is reused, so it keeps the context of the call that created it
            // and a later call only changes its message. The dialog cannot be cancelled by the
            // user.
            if (dialog == null)
                dialog = new ProgressDialog(context);
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        try {
            ProgressDialog current = dialog;
            // The field is cleared before cancel, so the next showProgress builds a new dialog
            // even if cancel throws.
            dialog = null;
            if (current != null) {
                current.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
