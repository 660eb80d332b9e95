/*
 * Runnable that, when run, makes the given view clickable again; it also keeps the activity it was
 * built with.
 */
package com.example.happ.activity;

import android.view.View;

class EnableClickRunnable implements Runnable {

	final BaseActivity activity;

	private final View view;

	EnableClickRunnable(BaseActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	/**
	 * 启用点击动作
	 */
	@Override
	public void run() {
		view.setClickable(true);

	}

}
