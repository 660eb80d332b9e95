/*
 * Caches the amount, description and date TextViews of one recharge record row for reuse.
 */
package com.example.happ.adapter;

import android.widget.TextView;

class RechargeRecordViewHolder {

	final RechargeRecordAdapter adapter;

	RechargeRecordViewHolder(RechargeRecordAdapter adapter) {
		this.adapter = adapter;
	}

	TextView amountView;
	TextView numberView;
	TextView timeView;

}
