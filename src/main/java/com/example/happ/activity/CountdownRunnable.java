/*
 * Runs the auth-code countdown off the UI thread, posting one tick message per second to the login
 * activity's handler and a final reset message when the loop ends.
 */
package com.example.happ.activity;

/**
 * 
 * 验证码重新获取倒计时
 */
class CountdownRunnable implements Runnable {
	final LoginActivity loginActivity;

	CountdownRunnable(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void run() {
		// The loop works on a local copy of countdownSeconds taken at start, so with 60 it posts
		// 60 ticks about a second apart, independent of the handler's decrements.
		for (int seconds = loginActivity.countdownSeconds; seconds > 0; seconds--) {
			loginActivity.handler.sendEmptyMessage(-1);
			if (seconds <= 0) {
				break;
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		loginActivity.handler.sendEmptyMessage(-2);
	}
}
