/*
 * Drives the login screen's auth-code button from messages handled on this handler's thread. A
 * message with what -1 shows the remaining seconds and lowers the shared counter. A message with
 * what -2 restores the button and resets the counter to 60.
 */
package com.example.happ.activity;

import android.os.Handler;
import android.os.Message;

import com.example.happ.R;

class CountdownHandler extends Handler {
	final LoginActivity loginActivity;

	CountdownHandler(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == -1) {
			// The post-decrement shows the current value and then lowers it, so a counter of 60
			// shows 重新发送(60) and leaves 59 for the next tick.
			loginActivity.authCodeButton.setText("重新发送(" + loginActivity.countdownSeconds-- + ")");
		} else if (msg.what == -2) {
			loginActivity.authCodeButton.setText("获取验证码");
			loginActivity.countdownSeconds = 60;
			loginActivity.authCodeButton.setBackgroundResource(R.drawable.button_bg_shape_gold);
			loginActivity.authCodeButton.setClickable(true);
		}
	}
}
