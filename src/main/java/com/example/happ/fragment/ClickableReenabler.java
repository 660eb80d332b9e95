/*
 * Runnable that turns a view's clickable flag back on when run, so it can be posted to a Handler
 * or View to restore clicks later.
 */
package com.example.happ.fragment;

import android.view.View;

/**
 * 重新启用 View 的可点击状态。
 */
class ClickableReenabler implements Runnable {

    final BaseFragment fragment;
    private final View view;

    ClickableReenabler(BaseFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
