/*
 * Connects a pull on the all-orders list to OrderAllFragment.loadOrderPage. Because the page
 * string is final, every pull asks for the same page, and moving to another page needs a different
 * listener.
 */
package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * Reloads with the page fixed at construction on any pull direction.
 */
class OrderAllRefreshListener implements OnRefreshListener<ListView> {
    final OrderAllFragment fragment;
    private final String page;

    OrderAllRefreshListener(OrderAllFragment fragment, String page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadOrderPage(this.page);
    }
}
