/*
 * Returns the tapped shipping address to the calling screen as the "shippingAddress" extra with
 * RESULT_OK, then finishes the address list. The list position is shifted down by one before
 * indexing addresses, so position 1 picks addresses[0].
 */
package com.example.happ.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.happ.model.ShippingAddress;

// 地址项点击监听器
class ShippingAddressSelectListener implements AdapterView.OnItemClickListener {
    final ShippingAddressActivity activity;

    ShippingAddressSelectListener(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 点击地址项之后，将当前项的数据返回给订单填写界面
        ShippingAddress address = activity.addresses.get(position - 1);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("shippingAddress", address);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
