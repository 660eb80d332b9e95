/*
 * Background countdown that sends one -1 tick per remaining second to the activity's countdown
 * handler, then a final -2 message to reset the button.
 */
package com.example.happ.activity;

class ForgetPswCountdownRunnable implements Runnable {
    final ForgetPswActivity activity;

    ForgetPswCountdownRunnable(ForgetPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The start value is read once; with 60 the loop sends 60 ticks, while the handler does
        // the decrementing.
        for (int i = activity.countdownSeconds; i > 0; i--) {
            activity.countdownHandler.sendEmptyMessage(-1);
            if (i <= 0) {
                break;
            }
            try {
                // Sleeps after every tick, including the last, so the reset arrives one second
                // after the final count.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        activity.countdownHandler.sendEmptyMessage(-2);
    }
}
