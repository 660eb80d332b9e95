package com.example.happ.activity;

import android.view.View;

/**
 * Save button handler; the selector performs the save itself.
 */
class ShippingAddressSaveListener implements View.OnClickListener {
    final ShippingAddressEditActivity activity;

    ShippingAddressSaveListener(ShippingAddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addressSelector.save(); // 保存按钮点击
    }
}
