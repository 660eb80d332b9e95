/*
 * Reacts to the home-fragment broadcast action by asking the home activity to show its category
 * view. A NullPointerException from that call is printed instead of propagated, and any other
 * action is ignored.
 */
package com.example.happ.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 
 * @Title: HomeFragmentReceiver.java  
 * @Package com.example.happ.activity  
 * @Description: Home的广播类  
 */
class HomeFragmentReceiver extends BroadcastReceiver {
	final HomeActivity homeActivity;

	HomeFragmentReceiver(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Calling equals on the constant keeps an intent with a null action from throwing.
		if ("COM.UNGEO.TYKOU.MAIN.FRAGMNET.HOME".equals(intent.getAction())) {
			try {
				homeActivity.showCategory();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

		}
	}
}
