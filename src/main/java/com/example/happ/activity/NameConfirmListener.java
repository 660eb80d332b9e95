/*
 * Confirms the name typed in the dialog. Empty input shows a toast and leaves the dialog open.
 * Otherwise the text becomes the activity's new name, change type 3 is submitted only when it
 * differs from the current name, and the dialog closes.
 */
package com.example.happ.activity;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * 
 * @Title: NameConfirmListener.java
 * @Package com.example.happ.activity
 * @Description: 姓名确定监听
 */
class NameConfirmListener implements DialogInterface.OnClickListener {
	final PersonalDataActivity personalDataActivity;
	private final EditText nameEdit;

	NameConfirmListener(PersonalDataActivity personalDataActivity, EditText nameEdit) {
		this.personalDataActivity = personalDataActivity;
		this.nameEdit = nameEdit;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (nameEdit.getText().toString().isEmpty()) {
			personalDataActivity.showToast("请输入您的姓名");
		} else {
			personalDataActivity.newFullName = nameEdit.getText().toString();
			// newFullName is non-null here, so calling equals on it is safe even when fullName is
			// null, and a null fullName counts as a change.
			if (!personalDataActivity.newFullName.equals(personalDataActivity.fullName)) {
				personalDataActivity.submitProfileChange(3);
			}
			dialog.dismiss();
		}
	}
}
