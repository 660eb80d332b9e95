/*
 * Posts the confirm-receipt request for one order when the dialog's yes button is tapped, sending
 * the logged-in token and the order id. ConfirmReceiptCallBack receives the dialog, order and
 * holder, so it can close the dialog and update the row bound when this listener was made.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.example.happ.common.App;
import com.example.happ.model.Order;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

class ConfirmReceiptConfirmListener implements View.OnClickListener {

	final ConfirmReceiptClickListener parent;
	private final Order order;
	private final AlertDialog dialog;
	private final OrderViewHolder holder;

	ConfirmReceiptConfirmListener(ConfirmReceiptClickListener parent,
			Order order, AlertDialog dialog, OrderViewHolder holder) {
		this.parent = parent;
		this.order = order;
		this.dialog = dialog;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		HttpUtils httpUtils = App.getHttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", App.getInstance().getLoginData()
				.getToken());
		params.addBodyParameter("order_id", order.getOrder_id());
		httpUtils.send(HttpMethod.POST,
				"https://www.shop.example/index.php?route=api2/order/sure", params,
				new ConfirmReceiptCallBack(this, dialog, order, holder));
	}
}
