/*
 * Broadcast receiver owned by HomeActivity that records tab 3 as the selected tab. It changes only
 * the static index and does not switch the visible tab itself.
 */
package com.example.happ.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 
 * @Title: SettingTabReceiver.java  
 * @Package com.example.happ.activity  
 * @Description: HomeTab的广播类  
 */
class SettingTabReceiver extends BroadcastReceiver {
	final HomeActivity homeActivity;

	SettingTabReceiver(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any broadcast delivered here, whatever its action, sets the shared static tab index to
		// 3.
		HomeActivity.selectedTab = 3;
	}
}
