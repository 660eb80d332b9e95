/*
 * Runnable that sets one view back to clickable when executed; when and where it runs is decided
 * by whoever posts it.
 */
package com.example.happ.activity;

import android.view.View;

class BaseFragmentClickableReset implements Runnable {
    final BaseFragmentActivity activity;
    private final View view;

    BaseFragmentClickableReset(BaseFragmentActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
