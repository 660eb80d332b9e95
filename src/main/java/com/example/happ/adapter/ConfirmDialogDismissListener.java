/*
 * Closes the receipt-confirmation dialog when its no button is tapped, sending no request and
 * leaving the order unchanged.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.view.View;

class ConfirmDialogDismissListener implements View.OnClickListener {

	final ConfirmReceiptClickListener parent;
	private final AlertDialog dialog;

	ConfirmDialogDismissListener(ConfirmReceiptClickListener parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

	}
}
