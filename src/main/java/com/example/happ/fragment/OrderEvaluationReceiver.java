/*
 * Broadcast receiver for the evaluation orders fragment. When a broadcast reports an order as
 * received ("收货"), it drops that order from the fragment's orderList and refreshes the adapter; it
 * ignores other actions.
 */
package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.happ.model.Order;

/**
 * 订单更新动作广播接收器，收到广播后若为"收货"则刷新本地订单列表。
 */
class OrderEvaluationReceiver extends BroadcastReceiver
{
    final Order2bEvaluationFragment fragment;

    OrderEvaluationReceiver(Order2bEvaluationFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The sender is expected to put an "action" string and, for the "收货" action, a serialized
        // Order under "order".
        String action = intent.getStringExtra("action");
        Order order = (Order) intent.getSerializableExtra("order");
        Boolean isNeedUpdate = false;

        if (action.equals("收货"))
        {
            String orderId = order.getOrder_sn();
            for (int i = 0; i < fragment.orderList.size(); i++)
            {
                String listedOrderId = fragment.orderList.get(i).getOrder_sn();
                // Orders are matched by their order_sn value, not by object identity.
                if (orderId.equals(listedOrderId))
                {
                    fragment.orderList.remove(i);
                    isNeedUpdate = true;
                    // If removing an order empties the list, page "1" is fetched again so the list
                    // is refilled rather than left blank.
                    if (fragment.orderList.size() == 0)
                    {
                        fragment.loadOrders("1");
                    }
                }
            }

            if (isNeedUpdate)
            {
                // The adapter is notified only when something was removed, so a broadcast for an
                // order not in this list leaves the view untouched.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
