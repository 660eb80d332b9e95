/*
 * Restarts the receipt list on a pull from the top. It empties the shared orders list, resets
 * currentPage to 1 and requests the base orderListUrl with no page parameter. A pull in any other
 * mode does nothing here.
 */
package com.example.happ.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class ReceiptRefreshListener implements OnRefreshListener<ListView> {
    final Order2bReceiptFragment fragment;

    ReceiptRefreshListener(Order2bReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        if (refreshView.getCurrentMode().equals(Mode.PULL_FROM_START)) {
            this.fragment.orders.clear();
            this.fragment.currentPage = 1;
            this.fragment.loadOrderList(this.fragment.orderListUrl);
        }
    }
}
