/*
 * Opens a confirmation dialog when an address row's delete control is clicked; only the positive
 * button continues, through ShippingAddressDeleteConfirmListener, to the host listener.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.example.happ.model.ShippingAddress;

class ShippingAddressDeleteListener implements View.OnClickListener {
    private final ShippingAddress address;
    final ShippingAddressAdapter adapter;

    ShippingAddressDeleteListener(ShippingAddressAdapter shippingAddressAdapter, ShippingAddress shippingAddress) {
        this.adapter = shippingAddressAdapter;
        this.address = shippingAddress;
    }

    @Override
    public void onClick(View view) {
        // Cancel has no listener and only dismisses the dialog; adapter.context must be able to
        // host a dialog window.
        new AlertDialog.Builder(this.adapter.context).setTitle("提示").setMessage("确定删除该地址吗?").setPositiveButton("删除", new ShippingAddressDeleteConfirmListener(this, this.address)).setNegativeButton("取消", null).create().show();
    }
}
