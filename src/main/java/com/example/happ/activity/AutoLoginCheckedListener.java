/*
 * Check-change listener for a LoginActivity button that writes the new state back to that same
 * button and changes nothing in the activity.
 */
package com.example.happ.activity;

import android.widget.CompoundButton;

class AutoLoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final LoginActivity loginActivity;

	AutoLoginCheckedListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Re-applies the state the button already has, so no listener call repeats.
		buttonView.setChecked(isChecked);
	}
}
