/*
 * Dialog button listener for the personal data screen that only closes the dialog it belongs to,
 * changing no activity state.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

/**
 * 取消监听
 */
class DismissClickListener implements DialogInterface.OnClickListener {
	final PersonalDataActivity personalDataActivity;

	DismissClickListener(PersonalDataActivity personalDataActivity) {
		this.personalDataActivity = personalDataActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
