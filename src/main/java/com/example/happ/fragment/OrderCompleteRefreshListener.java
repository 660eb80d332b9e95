package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 下拉刷新——重新加载已完成订单。
 */
class OrderCompleteRefreshListener implements OnRefreshListener<ListView>
{
    final Order2bCompleteFragment fragment;
    private final String status;

    OrderCompleteRefreshListener(Order2bCompleteFragment fragment, String status)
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
