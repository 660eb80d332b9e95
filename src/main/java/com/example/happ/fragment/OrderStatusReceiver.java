/*
 * Keeps the fragment's loaded orders in step with status changes made elsewhere. Each broadcast
 * carries an "action" string and a serialized Order, and every loaded order with the same order_sn
 * has its numeric and display status overwritten. Three actions are handled: "取消", "付款" and "收货"
 * set the numeric status to "0", "10" and "40", each with a matching label. Any other action
 * changes nothing. The adapter is notified only when at least one order matched.
 */
package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.happ.model.Order;

class OrderStatusReceiver extends BroadcastReceiver {
    final OrderAllFragment fragment;

    OrderStatusReceiver(OrderAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("action");
        Order order = (Order) intent.getSerializableExtra("order");
        // The three branches share this flag, and at most one branch can run because the action
        // strings differ.
        boolean doupdate = false;
        if (type.equals("取消")) {
            String cancelID = order.getOrder_sn();
            // The loop scans the whole list instead of stopping at the first hit, so orders with
            // duplicate order numbers are all updated.
            for (int i = 0; i < this.fragment.orders.size(); i++) {
                if (cancelID.equals(this.fragment.orders.get(i).getOrder_sn())) {
                    this.fragment.orders.get(i).setOrderstatus("0");
                    this.fragment.orders.get(i).setOrder_status("已取消");
                    doupdate = true;
                }
            }
            if (doupdate) {
                this.fragment.orderAdapter.notifyDataSetChanged();
            }
        }
        if (type.equals("付款")) {
            String payID = order.getOrder_sn();
            for (int i = 0; i < this.fragment.orders.size(); i++) {
                if (payID.equals(this.fragment.orders.get(i).getOrder_sn())) {
                    this.fragment.orders.get(i).setOrderstatus("10");
                    this.fragment.orders.get(i).setOrder_status("已付款");
                    doupdate = true;
                }
            }
            if (doupdate) {
                this.fragment.orderAdapter.notifyDataSetChanged();
            }
        }
        if (type.equals("收货")) {
            String receiveID = order.getOrder_sn();
            for (int i = 0; i < this.fragment.orders.size(); i++) {
                if (receiveID.equals(this.fragment.orders.get(i).getOrder_sn())) {
                    this.fragment.orders.get(i).setOrderstatus("40");
                    this.fragment.orders.get(i).setOrder_status("已收货");
                    doupdate = true;
                }
            }
            if (doupdate) {
                this.fragment.orderAdapter.notifyDataSetChanged();
            }
        }
    }
}
