/*
 * Logs the user out locally when the logout prompt is confirmed. It clears the saved password, the
 * auto-login flag and the saved login data, and drops the in-memory login. It then sends a local
 * "ISLOGINED" broadcast so registered receivers, such as the settings header, redraw.
 */
package com.example.happ.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.example.happ.common.App;
import com.example.happ.util.UserPrefs;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final SettingFragment fragment;

    LogoutConfirmListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserPrefs.getInstance().setPassword("");
        UserPrefs.getInstance().setAutoLogin(false);
        UserPrefs.getInstance().setLoginData("");
        App.getInstance().setLoginData(null);
        LocalBroadcastManager.getInstance(this.fragment.getActivity()).sendBroadcast(new Intent().setAction("ISLOGINED"));
    }
}
