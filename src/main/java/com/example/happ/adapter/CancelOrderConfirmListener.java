/*
 * Posts the cancel request when the dialog's yes button is tapped, sending the logged-in user's
 * token and the order id. The dialog stays open while the request runs, and CancelOrderCallBack
 * receives it so the reply can close it.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.example.happ.common.App;
import com.example.happ.model.Order;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

class CancelOrderConfirmListener implements View.OnClickListener {

	final CancelOrderClickListener cancelListener;
	private final Order order;
	private final AlertDialog dialog;

	CancelOrderConfirmListener(CancelOrderClickListener cancelListener,
			Order order, AlertDialog dialog) {
		this.cancelListener = cancelListener;
		this.order = order;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		HttpUtils httpUtils = App.getHttpUtils();
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", App.getInstance().getLoginData()
				.getToken());
		params.addBodyParameter("order_id", order.getOrder_id());
		// The send is asynchronous. The callback later reaches the adapter and row through this
		// listener's cancelListener.
		httpUtils.send(HttpMethod.POST,
				"https://www.shop.example/index.php?route=api2/order/cancel", params,
				new CancelOrderCallBack(this, dialog));
	}
}
