/*
 * Restarts the send-order list on a pull from the top. It clears the shared orders list, resets
 * currentPage to 1 and POSTs the base orderListUrl with the fragment's requestParams under
 * MSG_LOAD_ORDERS. A pull in any other mode does nothing here.
 */
package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

class SendRefreshListener implements OnRefreshListener<ListView> {
    final Order2bSendFragment fragment;

    SendRefreshListener(Order2bSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.getCurrentMode().equals(Mode.PULL_FROM_START)) {
            this.fragment.orders.clear();
            this.fragment.currentPage = 1;
            this.fragment.sendRequest(Order2bSendFragment.MSG_LOAD_ORDERS, HttpMethod.POST, this.fragment.orderListUrl, this.fragment.requestParams, true, true);
        }
    }
}
