/*
 * Dialog click handler that copies its fixed sex value into the profile activity, submits the
 * change with code 2, and then dismisses the dialog.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

class GenderChoiceListener implements DialogInterface.OnClickListener {

	final PersonalDataActivity activity;

	private final int sex;

	GenderChoiceListener(PersonalDataActivity activity, int sex) {
		this.activity = activity;
		this.sex = sex;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		/** 重新设置性别 */
		activity.sex = sex;
		activity.submitProfileChange(2);
		dialog.dismiss();
	}

}
