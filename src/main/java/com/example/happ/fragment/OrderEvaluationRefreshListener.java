package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * 下拉刷新——重新加载待评价订单。
 */
class OrderEvaluationRefreshListener implements OnRefreshListener<ListView>
{
    final Order2bEvaluationFragment fragment;
    private final String page;

    OrderEvaluationRefreshListener(Order2bEvaluationFragment fragment, String page)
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
