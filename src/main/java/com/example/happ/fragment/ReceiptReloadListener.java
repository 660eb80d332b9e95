package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

/**
 * Reloads with the page fixed at construction on any pull direction. It does not clear the list
 * itself.
 */
class ReceiptReloadListener implements OnRefreshListener<ListView> {
    final Order2bReceiptFragment fragment;
    private final String page;

    ReceiptReloadListener(Order2bReceiptFragment fragment, String page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.fragment.loadOrderPage(this.page);
    }
}
