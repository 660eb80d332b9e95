/*
 * Closes the cancel-confirmation dialog when its no button is tapped. No request is sent, and the
 * order and its row stay as they were.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogDismissListener implements View.OnClickListener {

	final CancelOrderClickListener parent;
	private final AlertDialog dialog;

	CancelDialogDismissListener(CancelOrderClickListener parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
