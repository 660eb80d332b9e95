/*
 * Handles message 100, the code that SendScrollListener posts when hasMore is false. It shows the
 * "没有更多数据" toast and stops the list's refresh spinner. Every other message code is ignored.
 */
package com.example.happ.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SendNoMoreHandler extends Handler {
    final Order2bSendFragment fragment;

    SendNoMoreHandler(Order2bSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                Toast.makeText(this.fragment.getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                this.fragment.orderListView.onRefreshComplete();
                return;
            default:
                return;
        }
    }
}
