/*
 * Switches the login screen between account-password mode and dynamic-code mode as the radio
 * selection changes, by toggling three layouts owned by the activity.
 */
package com.example.happ.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.example.happ.R;

class LoginModeListener implements RadioGroup.OnCheckedChangeListener {
	final LoginActivity loginActivity;

	LoginModeListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Account mode shows the account layout and the forgot-password row. Dynamic-code mode
		// hides both and shows the code layout. Any other checked id leaves visibility unchanged.
		if (checkedId == R.id.rb_login_account) {
			loginActivity.accountLayout.setVisibility(View.VISIBLE);
			loginActivity.dynamicLayout.setVisibility(View.GONE);
			loginActivity.forgetPasswordLayout.setVisibility(View.VISIBLE);
		} else if (checkedId == R.id.rb_login_dynamicCode) {
			loginActivity.accountLayout.setVisibility(View.GONE);
			loginActivity.dynamicLayout.setVisibility(View.VISIBLE);
			loginActivity.forgetPasswordLayout.setVisibility(View.GONE);
		}
	}
}
