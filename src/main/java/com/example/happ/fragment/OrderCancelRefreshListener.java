package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 下拉刷新——重新加载已取消订单。
 */
class OrderCancelRefreshListener implements OnRefreshListener<ListView>
{
    final Order2bCancelFragment fragment;
    private final String page;

    OrderCancelRefreshListener(Order2bCancelFragment fragment, String page)
    {
        this.fragment = fragment;
        this.page = page;
    }

    /**
     * Reloads with the page given at construction, which can differ from the "1" the receiver
     * uses.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView)
    {
        fragment.loadOrders(page);
    }
}
