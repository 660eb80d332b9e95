/*
 * Caches one order row's views, so getView can rebind a recycled row without findViewById. The
 * click listeners and callbacks use it to change the row's status and button visibility directly.
 */
package com.example.happ.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class OrderViewHolder {

	final OrderListAdapter adapter;
	OrderViewHolder(OrderListAdapter adapter) {
		this.adapter = adapter;
	}
	TextView totalView;
	TextView orderSnView;
	TextView productNameView;
	TextView shippingView;
	TextView orderTimeView;
	TextView statusView;
	TextView cancelView;
	TextView payView;
	TextView receiveView;
	LinearLayout goodsContainer;
	Button detailButton;
}
