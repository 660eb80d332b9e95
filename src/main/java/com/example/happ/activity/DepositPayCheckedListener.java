/*
 * Works with AlipayCheckedListener so the two pay-type radios on SelectPayTypeActivity exclude
 * each other. It also ties the visibility of the payment-password row to the deposit choice.
 */
package com.example.happ.activity;

import android.view.View;
import android.widget.CompoundButton;

// 预存款支付类型点击监听器
class DepositPayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SelectPayTypeActivity activity;

    DepositPayCheckedListener(SelectPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking shows the password field and unchecks the Alipay radio; unchecking only hides
        // the field.
        if (isChecked) {
            activity.layPayPsw.setVisibility(View.VISIBLE);
            activity.rbBao.setChecked(false);
        } else {
            activity.layPayPsw.setVisibility(View.GONE);
        }
    }
}
