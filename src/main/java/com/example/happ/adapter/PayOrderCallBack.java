/*
 * Handles the reply to the pay request. On code 200 it parses the response data as an Order and
 * opens the pay-type screen with it. A failed request shows a toast, while a null body or any
 * other code does nothing visible.
 */
package com.example.happ.adapter;

import android.content.Intent;
import android.widget.Toast;

import com.example.happ.activity.SelectPayTypeActivity;
import com.example.happ.model.BaseModel;
import com.example.happ.model.Order;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class PayOrderCallBack extends RequestCallBack<String> {

	final PayOrderClickListener parent;

	PayOrderCallBack(PayOrderClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Toast.makeText(parent.adapter.context, "服务器连接失败", Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String res = responseInfo.result;
		if (null == res) {
			return;
		}
		BaseModel bm = JsonUtil.parseBaseModel(responseInfo.result);
		if (bm.getCode() == 200) {
			// The pay screen gets the order returned by the server in this reply, not the order
			// captured from the row.
			Order order = JsonUtil.parseObject(bm.getData(),
					Order.class);
			Intent intent = new Intent(parent.adapter.orderListActivity,
					SelectPayTypeActivity.class);
			intent.putExtra("order", order);
			parent.adapter.orderListActivity.startActivity(intent);
		}
	}
}
