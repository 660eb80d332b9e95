/*
 * One instance is made per row with the ShippingAddress shown there, so each click reports its own
 * address. The adapter's listener is read at click time, so a listener set later still receives
 * clicks.
 */
package com.example.happ.adapter;

import android.view.View;

import com.example.happ.model.ShippingAddress;

/**
 * Passes the address bound to this row to the adapter's listener.
 */
class ShippingAddressSetDefaultListener implements View.OnClickListener {

	private final ShippingAddress address;
	final ShippingAddressAdapter adapter;

	ShippingAddressSetDefaultListener(ShippingAddressAdapter adapter, ShippingAddress address) {
		this.adapter = adapter;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		// When no listener is set, the click is ignored.
		if (null != adapter.listener) {
			adapter.listener.onSetDefault(address);
		}
	}
}
