/*
 * Broadcast receiver tied to one product detail activity; every received intent, whatever its
 * action or extras, triggers refreshCartCount on that activity.
 */
package com.example.happ.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 接收广播后刷新购物车数量
class GoodDetailReceiver extends BroadcastReceiver {
    final GoodDetailActivity activity;

    GoodDetailReceiver(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshCartCount();
    }
}
