/*
 * Click listener for the area row of ShippingAddressEditActivity. The activity's addressSelector
 * must already be built before the first click, because it is shown directly.
 */
package com.example.happ.activity;

import android.view.View;

/**
 * Area row handler; opens the address selector.
 */
class ShippingAddressAreaClickListener implements View.OnClickListener {
    final ShippingAddressEditActivity activity;

    ShippingAddressAreaClickListener(ShippingAddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addressSelector.show(); // 地区点击
    }
}
