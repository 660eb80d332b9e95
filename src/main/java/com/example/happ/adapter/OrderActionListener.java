/*
 * Callback that OrderListAdapter forwards its own onClick to, passing the clicked view along.
 */
package com.example.happ.adapter;

import android.view.View;

public interface OrderActionListener {

	void onActionClick(View v);
}
