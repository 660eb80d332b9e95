/*
 * A local broadcast receiver that redraws the settings header on any intent it receives. The
 * action filter is set where the receiver is registered.
 */
package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SettingReceiver extends BroadcastReceiver {
    final SettingFragment fragment;

    SettingReceiver(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.refreshUserInfo();
    }
}
