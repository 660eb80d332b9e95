/*
 * Handles the server's reply to confirming receipt of one order. On a data value of "1", it
 * removes that order from the fragment's list and refreshes the adapter.
 */
package com.example.happ.fragment;

import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * position is the list index captured when the request was sent. The list must keep that order
 * until the reply arrives.
 */
class ReceiptConfirmCallback extends RequestCallBack<String> {
    final Order2bReceiptFragment fragment;
    /**
     * This index is captured when the request is sent, and onSuccess removes by it.
     */
    private final int position;

    ReceiptConfirmCallback(Order2bReceiptFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * On failure, the order stays in the list and nothing is shown to the user.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The body is parsed as a BaseModel, whose data is raw text compared with "1" below.
        String data = JsonUtil.parseBaseModel((String) responseInfo.result).getData();
        // Removes the order only when the server answers data "1". Failures and other replies
        // leave the list untouched.
        if (data != null && data.equals("1")) {
            // orders.remove(this.position) removes by index because position is an int. Example:
            // position 2 drops the third order, and notifyDataSetChanged makes the adapter redraw
            // without it.
            this.fragment.orders.remove(this.position);
            this.fragment.orderAdapter.notifyDataSetChanged();
        }
    }
}
