package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 下拉刷新——重新加载待支付订单。
 */
class OrderPayRefreshListener implements OnRefreshListener<ListView>
{
    final Order2bPayFragment fragment;
    private final String status;

    OrderPayRefreshListener(Order2bPayFragment fragment, String status)
    {
        this.fragment = fragment;
        this.status = status;
    }

    /**
     * Reloads with the status given at construction, which can differ from the "1" the receiver
     * uses.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView)
    {
        fragment.loadOrders(status);
    }
}
