package com.example.happ.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.Order;

/**
 * Handles the cancel view. It asks for confirmation in a dialog, then updates the row and
 * announces the change.
 */
class CancelOrderClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	private final OrderViewHolder holder;
	private final Order order;

	CancelOrderClickListener(final OrderListAdapter adapter, OrderViewHolder holder, Order order) {
		this.adapter = adapter;
		this.holder = holder;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		// 弹出对话框确认
		AlertDialog dialog = new AlertDialog.Builder(adapter.context).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_tishi);

		TextView yes = (TextView) window.findViewById(R.id.tv_yes);
		TextView no = (TextView) window.findViewById(R.id.tv_no);
		yes.setOnClickListener(new CancelOrderConfirmListener(this, order, dialog));
		no.setOnClickListener(new CancelDialogDismissListener(this, dialog));
	}

	/**
	 * Marks the row and its order as cancelled in place, using the holder captured at bind time,
	 * without reloading the list, then redraws the rows so that a row reused meanwhile for another
	 * order shows that order again.
	 */
	public void markCancelled() {
		order.setOrderstatus("0");
		order.setOrder_status("已取消");
		holder.cancelView.setVisibility(View.GONE);
		holder.payView.setVisibility(View.GONE);
		holder.statusView.setVisibility(View.VISIBLE);
		holder.statusView.setText("已取消");
		adapter.notifyDataSetChanged();
	}

	/**
	 * Builds an intent with action label "取消", the order and the given string as its intent
	 * action, then sends it through the local broadcast manager. Order must be Serializable or
	 * Parcelable for putExtra.
	 */
	public void broadcastAction(String action) {
		LocalBroadcastManager broadcastManager = LocalBroadcastManager
				.getInstance(adapter.orderListActivity);
		Intent intent = new Intent();
		intent.putExtra("action", "取消");
		intent.putExtra("order", order);
		intent.setAction(action);
		broadcastManager.sendBroadcast(intent);
	}

}
