/*
 * Opens the detail screen for one order when a row's detail button is tapped, passing only the
 * order id. It starts the screen for a result with request code 0, so the list activity receives
 * the reply.
 */
package com.example.happ.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.happ.activity.OrderDetailActivity;
import com.example.happ.model.Order;

class OrderDetailClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	private final Order order;

	OrderDetailClickListener(OrderListAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.orderListActivity,
				OrderDetailActivity.class);
		Log.i("order_id", order.getOrder_id());
		intent.putExtra("order_id", order.getOrder_id());
		adapter.orderListActivity.startActivityForResult(intent, 0);
	}

}
