/*
 * Loads the next send-order page when scrolling stops with the last row visible. When hasMore is
 * true it POSTs orderListUrl plus the current page (currentPage 3 adds "&curpage=3"), reusing
 * requestParams and MSG_LOAD_ORDERS. When hasMore is false it posts message 100 to the fragment's
 * handler.
 */
package com.example.happ.fragment;

import android.widget.AbsListView;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

class SendScrollListener implements AbsListView.OnScrollListener {
    final Order2bSendFragment fragment;

    SendScrollListener(Order2bSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            if (this.fragment.hasMore) {
                this.fragment.sendRequest(Order2bSendFragment.MSG_LOAD_ORDERS, HttpMethod.POST, this.fragment.orderListUrl + "&curpage=" + this.fragment.currentPage, this.fragment.requestParams, true, true);
            } else {
                this.fragment.handler.sendEmptyMessage(100);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
