package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收器，收到广播后直接重新加载订单数据。
 */
class OrderCancelReceiver extends BroadcastReceiver
{
    final Order2bCancelFragment fragment;

    OrderCancelReceiver(Order2bCancelFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Reloads page "1" whatever the broadcast carries; extras are not read.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        fragment.loadOrders("1");
    }
}
