package com.example.happ.fragment;

import android.widget.AbsListView;

/**
 * Checks when scrolling comes to rest with the last row visible. With hasMore it requests
 * currentPage, e.g. orderListUrl + "&curpage=3". Otherwise it posts message 100 to the fragment's
 * handler.
 */
class ReceiptScrollListener implements AbsListView.OnScrollListener {
    final Order2bReceiptFragment fragment;

    ReceiptScrollListener(Order2bReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            if (this.fragment.hasMore) {
                this.fragment.loadOrderList(this.fragment.orderListUrl + "&curpage=" + this.fragment.currentPage);
            } else {
                this.fragment.handler.sendEmptyMessage(100);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
