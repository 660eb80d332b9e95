/*
 * Keeps the Alipay and deposit radios of SelectPayTypeActivity exclusive from the Alipay side:
 * checking Alipay clears the deposit radio.
 */
package com.example.happ.activity;

import android.widget.CompoundButton;

// 支付宝支付类型点击监听器
class AlipayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SelectPayTypeActivity activity;

    AlipayCheckedListener(SelectPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check clears the deposit radio, so the two radios cannot keep unchecking each
        // other.
        if (isChecked) {
            activity.rbDeposit.setChecked(false);
        }
    }

}
