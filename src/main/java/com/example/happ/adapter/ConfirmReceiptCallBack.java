/*
 * Handles the server's reply to a confirm-receipt request. On code 200 it may update the row
 * through the holder captured at bind time, then sends local broadcasts carrying the order. It
 * then shows a toast and closes the dialog. A failed request or another code also toasts and
 * closes the dialog.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Toast;

import com.example.happ.model.BaseModel;
import com.example.happ.model.Order;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ConfirmReceiptCallBack extends RequestCallBack<String> {

	final ConfirmReceiptConfirmListener parent;
	private final AlertDialog dialog;
	private final Order order;
	private final OrderViewHolder holder;

	ConfirmReceiptCallBack(ConfirmReceiptConfirmListener parent,
			AlertDialog dialog, Order order, OrderViewHolder holder) {
		this.parent = parent;
		this.dialog = dialog;
		this.order = order;
		this.holder = holder;
	}

	/**
	 * Marks the row's order as received, so the row keeps that status when the list is redrawn, and
	 * redraws the rows so that a row reused meanwhile for another order shows that order again.
	 */
	private void markReceived() {
		// Status "40" is one of the codes that getView's type-0 branch shows as a plain status
		// label. The row therefore keeps this look when it is redrawn.
		order.setOrderstatus("40");
		order.setOrder_status("已收货");
		holder.receiveView.setVisibility(View.GONE);
		holder.statusView.setVisibility(View.VISIBLE);
		holder.statusView.setText(order.getOrder_status());
		parent.parent.adapter.notifyDataSetChanged();
	}

	/**
	 * Sends one intent per call, labelled "收货" and carrying the order, with the given string as
	 * its action.
	 */
	private void broadcastAction(String action) {
		LocalBroadcastManager broadcastManager = LocalBroadcastManager
				.getInstance(parent.parent.adapter.orderListActivity);
		Intent intent = new Intent();
		intent.putExtra("action", "收货");
		intent.putExtra("order", order);
		intent.setAction(action);
		broadcastManager.sendBroadcast(intent);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Toast.makeText(parent.parent.adapter.context, "服务器连接失败", Toast.LENGTH_SHORT)
				.show();
		dialog.dismiss();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String res = responseInfo.result;
		// A null body returns at once. No toast is shown, and the dialog is left as it is.
		if (null == res) {
			return;
		}
		BaseModel bm = JsonUtil.parseBaseModel(responseInfo.result);
		if (bm.getCode() == 200) {
			// Type 0 updates the row here and broadcasts "yiwancheng" then "daishouhuo". Type 3
			// leaves the row alone and broadcasts "daishouhuo", "quanbu" and "yiwancheng". Any
			// other type only gets the toast.
			if (parent.parent.adapter.orderType == 0) {
				markReceived();
				broadcastAction("yiwancheng");
				broadcastAction("daishouhuo");
			} else if (parent.parent.adapter.orderType == 3) {
				broadcastAction("daishouhuo");
				broadcastAction("quanbu");
				broadcastAction("yiwancheng");
			}
			Toast.makeText(parent.parent.adapter.context, "收货成功",
					Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		} else {
			// For any code other than 200, the server's message is the toast text.
			Toast.makeText(parent.parent.adapter.context, bm.getMessage(),
					Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		}
	}
}
