/*
 * Main-thread handler for the registration screen's verification-code button. Message -1 shows the
 * current countdown second and then decrements the shared counter. Message -2 restores the label,
 * resets the counter to 60, restores the gold background and makes the button clickable again.
 */
package com.example.happ.activity;

import android.os.Handler;
import android.os.Message;

import com.example.happ.R;

class RegisterCountdownHandler extends Handler {

	final RegisterActivity activity;

	RegisterCountdownHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == -1) {
			// 倒计时中
			activity.authCodeButton.setText("\u91cd\u65b0\u53d1\u9001("
					+ (activity.countdownSeconds--) + ")");
		} else if (msg.what == -2) {
			// 倒计时完成恢复原状
			activity.authCodeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
			activity.countdownSeconds = 60;
			activity.authCodeButton
					.setBackgroundResource(R.drawable.button_bg_shape_gold);
			activity.authCodeButton.setClickable(true);
		}
	}
}
