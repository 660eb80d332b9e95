/*
 * Opens ShippingAddressEditActivity for the clicked address, started for a result so the host
 * Activity hears back under request code 1007.
 */
package com.example.happ.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.happ.activity.ShippingAddressEditActivity;
import com.example.happ.model.ShippingAddress;

class ShippingAddressEditListener implements View.OnClickListener {
    private final ShippingAddress address;
    final ShippingAddressAdapter adapter;

    ShippingAddressEditListener(ShippingAddressAdapter shippingAddressAdapter, ShippingAddress shippingAddress) {
        this.adapter = shippingAddressAdapter;
        this.address = shippingAddress;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ShippingAddressEditActivity.class);
        // The address goes in under the key "address", so it must be Parcelable or Serializable;
        // the cast on the next line requires adapter.context to be an Activity.
        intent.putExtra("address", this.address);
        ((Activity) this.adapter.context).startActivityForResult(intent, 1007);
    }
}
