package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * Reloads with the query fixed at construction on any pull direction.
 */
class OrderAllRefreshListener implements OnRefreshListener<ListView> {
    final OrderAllFragment fragment;
    private final String query;

    OrderAllRefreshListener(OrderAllFragment fragment, String str) {
        this.fragment = fragment;
        this.query = str;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadOrderPage(this.query);
    }
}
