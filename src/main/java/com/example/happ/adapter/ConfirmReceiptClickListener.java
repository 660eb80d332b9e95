/*
 * Opens a confirmation dialog built on the shared dialog_tishi layout when a row's confirm-receipt
 * view is tapped, and replaces the dialog's message text. The yes button hands the order and row
 * holder to ConfirmReceiptConfirmListener. The no button only dismisses.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.Order;

class ConfirmReceiptClickListener implements View.OnClickListener {

	final OrderListAdapter adapter;
	private final Order order;
	private final OrderViewHolder holder;

	ConfirmReceiptClickListener(OrderListAdapter adapter, Order order, OrderViewHolder holder) {
		this.adapter = adapter;
		this.order = order;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		AlertDialog dialog = new AlertDialog.Builder(adapter.context).create();
		// The dialog is shown first, then its window content is replaced by the custom layout. The
		// button and message ids are looked up from that window.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_tishi);
		TextView yes = (TextView) window.findViewById(R.id.tv_yes);
		TextView no = (TextView) window.findViewById(R.id.tv_no);
		TextView msg = (TextView) window.findViewById(R.id.tv_msg);
		msg.setText("您确定要收货吗？");
		yes.setOnClickListener(new ConfirmReceiptConfirmListener(this, order, dialog, holder));
		no.setOnClickListener(new ConfirmDialogDismissListener(this, dialog));
	}
}
