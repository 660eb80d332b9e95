/*
 * Drives the splash screen's exit from its animation. Starting the animation sets
 * App.goHomeEnabled. When it ends, the home screen opens and the splash finishes only if
 * App.updateChecked is already true.
 */
package com.example.happ.activity;

import android.view.animation.Animation;

import com.example.happ.common.App;

class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        App.goHomeEnabled = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If the update check has not finished when the animation ends, this listener opens
        // nothing and the splash stays.
        if (App.updateChecked) {
            activity.openActivity(HomeActivity.class);
            activity.finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
