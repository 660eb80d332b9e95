/*
 * Broadcast receiver for the completed orders fragment that reloads its first page of orders on
 * any broadcast it receives.
 */
package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 广播接收器，收到广播后直接重新加载订单数据。
 */
class OrderCompleteReceiver extends BroadcastReceiver
{
    final Order2bCompleteFragment fragment;

    OrderCompleteReceiver(Order2bCompleteFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Logs, then reloads page "1"; intent extras are not read.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The log uses a fixed tag and text, and nothing from the intent is logged.
        Log.i("已完成", "bbbbbbbbbbbb");
        fragment.loadOrders("1");
    }
}
