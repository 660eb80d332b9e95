/*
 * Background loop that posts message -1 to the reset activity's handler once per second, for
 * countdownSeconds iterations read at the start, and then posts -2 so the handler restores the
 * button.
 */
package com.example.happ.activity;

class ResetCountdownTask implements Runnable {

	final ResettingPayPswActivity activity;

	ResetCountdownTask(ResettingPayPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int i = activity.countdownSeconds; i > 0; i--) {
			activity.handler.sendEmptyMessage(-1);
			if (i <= 0) {
				break;
			}

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		activity.handler.sendEmptyMessage(-2);

	}

}
