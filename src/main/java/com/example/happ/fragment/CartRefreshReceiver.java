/*
 * Broadcast receiver bound to one CartFragment; any broadcast it receives makes the fragment
 * reload its cart, whatever the intent's action or extras.
 */
package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 收到广播后重新加载购物车数据。
 */
class CartRefreshReceiver extends BroadcastReceiver {

    final CartFragment fragment;

    CartRefreshReceiver(CartFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.loadCartData();
    }
}
