/*
 * A dialog button handler that only dismisses the dialog that was clicked. The stored fragment is
 * never read.
 */
package com.example.happ.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final BaseFragment fragment;

    DismissDialogListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
