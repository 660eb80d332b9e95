/*
 * The negative-button handler for the logout prompt dismisses the dialog and leaves every piece of
 * stored login state untouched.
 */
package com.example.happ.fragment;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
    final SettingFragment fragment;

    LogoutCancelListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
