package com.example.happ.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 类别广播
 */
class CategoryReceiver extends BroadcastReceiver {
	final HomeActivity homeActivity;

	CategoryReceiver(HomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only the category action shows the category tab; any other action delivered to this
		// receiver is ignored.
		if ("COM.UNGEO.TYKOU.MAIN.FRAGMNET.CATEGORY".equals(intent.getAction())) {
			try {
				homeActivity.showCategory();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

		}
	}
}
