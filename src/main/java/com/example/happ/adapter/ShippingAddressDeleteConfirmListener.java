/*
 * Handles the Delete button of the address dialog by passing the address to the adapter's
 * ShippingAddressActionListener; the list is not modified here.
 */
package com.example.happ.adapter;

import android.content.DialogInterface;

import com.example.happ.model.ShippingAddress;

class ShippingAddressDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final ShippingAddress address;
    final ShippingAddressDeleteListener owner;

    ShippingAddressDeleteConfirmListener(ShippingAddressDeleteListener shippingAddressDeleteListener, ShippingAddress shippingAddress) {
        this.owner = shippingAddressDeleteListener;
        this.address = shippingAddress;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no listener set, confirming does nothing and the dialog just closes.
        if (this.owner.adapter.listener != null) {
            this.owner.adapter.listener.onDelete(this.address);
        }
    }
}
