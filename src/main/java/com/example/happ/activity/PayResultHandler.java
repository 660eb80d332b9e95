/*
 * Handles the payment result message for the pay type screen: it parses the result string, sets
 * the order's pay type to succeeded, waiting or failed, shows a matching toast and closes the
 * screen. Only message code 1 is acted on; all others are ignored.
 */
package com.example.happ.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.happ.alipay.PayResult;
import com.example.happ.model.OrderInfo;

// 处理支付结果消息
class PayResultHandler extends Handler {
    final SelectPayTypeActivity activity;

    PayResultHandler(SelectPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // msg.obj is cast to String, so the sender must put the raw result string there or
                // this throws ClassCastException.
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                    activity.orderInfo.setPay_type(OrderInfo.PAY_TYPE_ONLINE_SUCCEED);
                    activity.showToast("付款成功，请等待发货");
                } else if (TextUtils.equals(resultStatus, "8000")) {// 支付确认中
                    activity.orderInfo.setPay_type(OrderInfo.PAY_TYPE_ONLINE_WAIT);
                    activity.showToast("支付确认中。。。。。");
                } else {// 其他值判断为支付失败
                    activity.orderInfo.setPay_type(OrderInfo.PAY_TYPE_ONLINE_FAIL);
                    activity.showToast("支付失败了！");
                }
                // finish runs after all three outcomes, so the screen closes whether payment
                // succeeded, is pending or failed.
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
