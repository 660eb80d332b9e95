/*
 * Updates the verification code button from countdown messages: what -1 shows the remaining
 * seconds and lowers the shared counter, while what -2 restores the label, resets the counter to
 * 60 and re-enables the button.
 */
package com.example.happ.activity;

import android.os.Handler;
import android.os.Message;

import com.example.happ.R;

class ForgetPswCountdownHandler extends Handler {
    final ForgetPswActivity activity;

    ForgetPswCountdownHandler(ForgetPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == -1) {
            // Post-decrement shows the current value before lowering it: 60 displays "重新发送(60)"
            // and leaves 59.
            activity.authCodeButton.setText("重新发送(" + activity.countdownSeconds--
                    + ")");
        } else if (msg.what == -2) {
            activity.authCodeButton.setText("获取验证码");
            activity.countdownSeconds = 60;
            activity.authCodeButton.setBackgroundResource(R.drawable.button_bg_shape_gold);
            activity.authCodeButton.setClickable(true);
        }
    }
}
