/*
 * Runnable bound to the pay orders fragment that makes a given view clickable again when run, so
 * it can be posted to restore clicks later.
 */
package com.example.happ.fragment;

import android.view.View;

/**
 * 恢复 View 可点击状态的 Runnable。
 */
class OrderPayClickableReenabler implements Runnable
{
    final Order2bPayFragment fragment;
    private final View view;

    OrderPayClickableReenabler(Order2bPayFragment fragment, View view)
    {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run()
    {
        view.setClickable(true);
    }
}
