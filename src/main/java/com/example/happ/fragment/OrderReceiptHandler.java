/*
 * Handler for the receipt orders fragment that acts only on message code 100, showing a short
 * toast and ending the pull-to-refresh state on orderListView; it ignores other codes.
 */
package com.example.happ.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 收货页消息 Handler：无更多数据时提示并结束刷新。
 */
class OrderReceiptHandler extends Handler
{
    final Order2bReceiptFragment fragment;

    OrderReceiptHandler(Order2bReceiptFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case 100:
                // 无更多数据
                Toast.makeText(fragment.getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                // Without onRefreshComplete the list would stay in its refreshing state after the
                // load ends.
                fragment.orderListView.onRefreshComplete();
                break;
        }
    }
}
