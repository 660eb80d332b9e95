/*
 * Handles the server's reply to an order-cancel request. On code 200 it may update the row in
 * place, then sends local broadcasts and a success toast. A failed request or any other code shows
 * a toast instead. Every path, including an empty body, dismisses the confirmation dialog.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.widget.Toast;

import com.example.happ.model.BaseModel;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class CancelOrderCallBack extends RequestCallBack<String> {

	final CancelOrderConfirmListener parent;
	private final AlertDialog dialog;

	CancelOrderCallBack(CancelOrderConfirmListener parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// The chain parent.cancelListener.adapter leads back to the list adapter, whose context
		// hosts every toast in this callback.
		Toast.makeText(parent.cancelListener.adapter.context, "服务器连接失败", Toast.LENGTH_SHORT).show();
		dialog.dismiss();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String res = responseInfo.result;
		// A null body is not parsed. The dialog just closes, with no toast.
		if (null == res) {
			dialog.dismiss();
			return;
		}
		BaseModel bm = JsonUtil.parseBaseModel(responseInfo.result);
		if (bm.getCode() == 200) {
			// Type 0 (all orders) marks the row cancelled in place and broadcasts "yiquxiao" then
			// "daifukuan". Type 1 leaves the row alone and broadcasts "daifukuan", "quanbu" and
			// "yiquxiao". Any other type skips straight to the toast.
			if (parent.cancelListener.adapter.orderType == 0) {
				parent.cancelListener.markCancelled();
				parent.cancelListener.broadcastAction("yiquxiao");
				parent.cancelListener.broadcastAction("daifukuan");
			} else if (parent.cancelListener.adapter.orderType == 1) {
				parent.cancelListener.broadcastAction("daifukuan");
				parent.cancelListener.broadcastAction("quanbu");
				parent.cancelListener.broadcastAction("yiquxiao");
			}
			Toast.makeText(parent.cancelListener.adapter.context, "成功取消订单", Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		} else {
			Toast.makeText(parent.cancelListener.adapter.context, bm.getMessage(), Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		}
	}
}
