/*
 * Broadcast receiver for the pending payment orders fragment. It removes an order from the
 * fragment's orders list when a broadcast says it was cancelled ("取消") or paid ("付款"), then
 * refreshes the adapter. Both branches match by order_sn and fetch page "1" again if the list
 * becomes empty, and it ignores other actions.
 */
package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.happ.model.Order;

/**
 * 订单动作广播接收器，收到广播后根据 action 更新本地订单列表。
 */
class OrderPayReceiver extends BroadcastReceiver
{
    final Order2bPayFragment fragment;

    OrderPayReceiver(Order2bPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The sender is expected to supply an "action" string and, for the two handled actions, a
        // serialized Order under "order".
        String action = intent.getStringExtra("action");
        Order order = (Order) intent.getSerializableExtra("order");
        Boolean isNeedUpdate = false;

        if (action.equals("取消"))
        {
            String orderId = order.getOrder_sn();
            for (int i = 0; i < fragment.orders.size(); i++)
            {
                String listedOrderId = fragment.orders.get(i).getOrder_sn();
                // Orders are matched by their order_sn value, not by object identity.
                if (orderId.equals(listedOrderId))
                {
                    fragment.orders.remove(i);
                    isNeedUpdate = true;
                    // Emptying the list triggers a refetch of page "1" rather than showing
                    // nothing.
                    if (fragment.orders.size() == 0)
                    {
                        fragment.loadOrders("1");
                    }
                }
            }

            // The adapter is notified only after a removal, so a broadcast for an order not in
            // this list does not redraw it.
            if (isNeedUpdate)
            {
                fragment.adapter.notifyDataSetChanged();
            }
        }

        // A paid order also leaves the pending payment list, so this branch repeats the cancel
        // steps with the same matching, refetch and adapter refresh.
        if (action.equals("付款"))
        {
            String orderId = order.getOrder_sn();
            for (int i = 0; i < fragment.orders.size(); i++)
            {
                String listedOrderId = fragment.orders.get(i).getOrder_sn();
                if (orderId.equals(listedOrderId))
                {
                    fragment.orders.remove(i);
                    isNeedUpdate = true;
                    if (fragment.orders.size() == 0)
                    {
                        fragment.loadOrders("1");
                    }
                }
            }

            if (isNeedUpdate)
            {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
