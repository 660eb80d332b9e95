/*
 * Dialog button listener on PersonalDataActivity that sets the gender radios back to the opposite
 * choice and then closes the dialog.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

class GenderCancelListener implements DialogInterface.OnClickListener {

	final PersonalDataActivity activity;

	/**
	 * 性别选择。
	 * 1|取消MALE行为 ； 2|取消FEMALE行为
	 */
	private final int checkedType;

	GenderCancelListener(PersonalDataActivity activity, int checkedType) {
		this.activity = activity;
		this.checkedType = checkedType;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		/**
		 * 性别选项发生点击事件时，重新设置RadioButton
		 */
		if (checkedType == 1) {
			activity.maleRadio.setChecked(false);
			activity.femaleRadio.setChecked(true);
		}
		if (checkedType == 2) {
			activity.maleRadio.setChecked(true);
			activity.femaleRadio.setChecked(false);
		}

		dialog.dismiss();
	}
}
