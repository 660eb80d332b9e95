/*
 * Dialog button handler that dismisses the dialog whatever button was pressed, ignoring which; it
 * keeps a reference to its owning activity.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

class BaseActivityDismissListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    BaseActivityDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
