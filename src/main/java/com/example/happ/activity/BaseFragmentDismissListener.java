/*
 * Dialog button handler for the fragment-based activity that dismisses the dialog for any button,
 * ignoring which one was pressed.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

class BaseFragmentDismissListener implements DialogInterface.OnClickListener {
    final BaseFragmentActivity activity;

    BaseFragmentDismissListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
