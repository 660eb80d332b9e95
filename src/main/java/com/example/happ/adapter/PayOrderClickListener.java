/*
 * Starts payment for the row's order by posting the logged-in token and the order id, with no
 * confirmation dialog. PayOrderCallBack opens the pay-type screen only if the server returns code
 * 200.
 */
package com.example.happ.adapter;

import android.view.View;

import com.example.happ.common.App;
import com.example.happ.model.Order;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

class PayOrderClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	private final Order order;

	PayOrderClickListener(OrderListAdapter adapter, Order order) {
		this.adapter = adapter;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		HttpUtils httpUtils = App.getHttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", App.getInstance().getLoginData()
				.getToken());
		params.addBodyParameter("order_id", order.getOrder_id());
		httpUtils.send(HttpMethod.POST,
				"https://www.shop.example/index.php?route=api2/order/userpay", params, new PayOrderCallBack(this));
	}

}
