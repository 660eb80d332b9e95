/*
 * Shows only processed orders in a pull-to-refresh list: two GoodsDaigou objects built in code,
 * each with state code 2. onCreateView inflates the shared order-list layout, injects views and
 * calls loadOrders. loadOrders builds the list, attaches a new OrderDaigouAdapter to the list view
 * and passes it the items. The entries repeat the code-2 entries of DaigouAllFragment as separate
 * literals, with no filtering, so an edit in one file does not reach the other. Clicks and request
 * results are ignored.
 */
package com.example.happ.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.happ.R;
import com.example.happ.adapter.OrderActionListener;
import com.example.happ.adapter.OrderDaigouAdapter;
import com.example.happ.model.GoodsDaigou;
import com.example.happ.model.HttpTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;

/**
 * 已处理
 */
public class DaigouProcessedFragment extends BaseFragment implements OrderActionListener{
    private View rootView;

    private PullToRefreshListView refreshListView;
    private OrderDaigouAdapter orderAdapter;
    private ArrayList<GoodsDaigou> orderList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Both entries pair code 2 with its matching label. Code and label are set independently, so
     * changing one without the other makes them disagree in the list.
     */
    private void loadOrders() {
        orderList = new ArrayList<GoodsDaigou>();

        GoodsDaigou order1 = new GoodsDaigou();
        order1.setOrderTitle("COACH Haircalf Crosby Carryall");
        order1.setGoodsName("COACH");
        order1.setCreateTime("2016-05-28  10:20:30");
        order1.setGoodsCount("3");
        order1.setGoodsSpecifications("黄色");
        order1.setOrderStateCode(2);
        order1.setOrderState("已处理");
        order1.setBuyUrl("http://www.baidu.com");

        GoodsDaigou order2 = new GoodsDaigou();
        order2.setOrderTitle("美国原装进口dhsufhjdfh");
        order2.setGoodsName("COACH");
        order2.setCreateTime("2016-05-27  11:20:30");
        order2.setGoodsCount("6");
        order2.setGoodsSpecifications("红色");
        order2.setOrderStateCode(2);
        order2.setOrderState("已处理");
        order2.setBuyUrl("http://www.baidu.com");

        orderList.add(order1);
        orderList.add(order2);

        // Needs rootView, which onCreateView assigns just before calling this method. A new
        // adapter is made on each call.
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list_daigoulist);
        orderAdapter = new OrderDaigouAdapter(getActivity());
        refreshListView.setAdapter(orderAdapter);
        orderAdapter.setItems(orderList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_daigoulist, container, false);
        ViewUtils.inject(this, rootView);
        loadOrders();
        return rootView;
    }

    @Override
    public void onActionClick(View view) {

    }

    @Override
    public void onRequestResult(int requestId, Object result, HttpTask task) {

    }
}
