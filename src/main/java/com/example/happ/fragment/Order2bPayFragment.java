/*
 * Lists the signed-in user's orders in the state_new state with paged loading from the list's end.
 * onCreateView registers a local broadcast receiver and finds the views, and onActivityCreated
 * then disables pull gestures and requests page 1. The reply is parsed in onRequestResult for code
 * 4012. Page 1 builds the adapter over a new list, later pages are appended to it, and each page
 * with orders installs a listener for the next page. Order action clicks make the tapped view
 * unclickable, then post a task to run five seconds later.
 */
package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.OrderActionListener;
import com.example.happ.adapter.OrderListAdapter;
import com.example.happ.common.App;
import com.example.happ.model.ALLGoodOrderList;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Order;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment class for orders pay.
 */
public class Order2bPayFragment extends BaseFragment implements OrderActionListener {
    /**
     * Single shared instance created by getInstance; its fields persist across displays of the
     * fragment.
     */
    private static Order2bPayFragment instance;
    /**
     * Passed to OrderListAdapter as this fragment's type argument.
     */
    public static final int TYPE_PAY = 1;   // 订单去付款请求类型
    private View rootView;
    OrderListAdapter adapter;
    private PullToRefreshListView listView;
    List<Order> orders;

    private TextView emptyView;

    /**
     * Null until onCreateView runs; onDestroy unregisters only when it has been set.
     */
    LocalBroadcastManager broadcastManager;
    /**
     * Created with this fragment at construction; it receives only after registration in
     * onCreateView.
     */
    private BroadcastReceiver receiver = new OrderPayReceiver(this);

    /**
     * Creates the fragment on the first call; every later call returns that same object.
     */
    public static Order2bPayFragment getInstance() {
        if (instance == null) {
            instance = new Order2bPayFragment();
        }
        return instance;
    }


    /**
     * Enables pulling from the bottom only and installs a listener holding pageNumber, replacing
     * any earlier listener.
     */
    private void setupLoadMore(final String pageNumber) {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new OrderPayRefreshListener(this, pageNumber));
    }

    /**
     * Posts the token, the page string and state_type state_new. The reply is handled under code
     * 4012.
     */
    void loadOrders(String page) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
        params.addBodyParameter("page", page);

        params.addBodyParameter("state_type", "state_new");
        sendRequest(4012, HttpRequest.HttpMethod.POST, "https://www.mall.example/index.php?route=api2/order", params, false, false);
    }


    @Override
    public void onDestroy() {
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with no parent container, so the root's layout parameters are not applied from
        // one.
        rootView = inflater.inflate(R.layout.fragment_orderlist, null);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastManager.registerReceiver(receiver, new IntentFilter(
                "daifukuan"));
        // orders must be non-null before any page after the first is appended. A page 1 reply
        // replaces it anyway.
        orders = new ArrayList<>();
        //获取PullToRefreshListView控件
        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list_orderlist);
        emptyView = (TextView) rootView.findViewById(R.id.tv_no);

        // No request is sent here. Loading waits for onActivityCreated, which runs after this
        // method has assigned listView and emptyView.
        return rootView;
    }

    @Override
    public void onRequestResult(int requestCode, Object result, HttpTask task) {
        // The outer and inner switches test the same code, so only code 4012 with a non-null
        // result reaches the parsing.
        switch (requestCode) {
            case 4012:
                if (result != null) {
                    BaseModel baseModel = JsonUtil.parseBaseModel(result.toString());
                    Log.i("订单列表", result.toString());
                    int code = baseModel.getCode();
                    switch (requestCode) {

                        case 4012:
                            //订单列表返回参数解析
                            if (code == 200) {
                                ALLGoodOrderList orderLists = JsonUtil.parseObject(baseModel.getData(), ALLGoodOrderList.class);
                                String isorder = orderLists.getIsorder();
                                String pageNumber = orderLists.getPage();
                                // A page of "2" gives 3 for the next request. A page string that
                                // is not numeric makes Integer.valueOf throw.
                                int nextPageNumber = Integer.valueOf(pageNumber) + 1;

                                // When isorder is "0", page 1 shows the empty message instead of
                                // the list. A later page shows a toast and ends the pull
                                // indicator, leaving the pull mode as it was.
                                if (isorder.equals("0")) {
                                    if (pageNumber.equals("1")) {
                                        emptyView.setVisibility(View.VISIBLE);
                                        listView.setVisibility(View.GONE);//查询无记录的时候显示提示信息
                                    } else {
                                        showToast("没有数据了");
                                        listView.onRefreshComplete();
                                    }
                                } else {
                                    // Appending uses the adapter built by an earlier page 1 reply.
                                    // The adapter's list is orders, so notifyDataSetChanged shows
                                    // the added rows, and load-more then moves one page on.
                                    if (!pageNumber.equals("1")) {
                                        listView.onRefreshComplete();
                                        List<Order> list = orderLists.getOrderlist(); //取出新的数据
                                        orders.addAll(list);
                                        adapter.notifyDataSetChanged(); // 数据发生改变更新数据
                                        setupLoadMore(nextPageNumber + ""); //给请求的页数加1，用刷新的形式继续请求
                                    } else {
                                        orders = orderLists.getOrderlist();
                                        adapter = new OrderListAdapter(getActivity(), orders, TYPE_PAY, this);
                                        listView.setAdapter(adapter);
                                        // Only status "1" on page 1 enables load-more; any other
                                        // value switches pull gestures off.
                                        if (orderLists.getStatus().equals("1")) {
                                            setupLoadMore(nextPageNumber + ""); //如果有数据开启加载更多
                                        } else {
                                            listView.setMode(PullToRefreshBase.Mode.DISABLED);//都禁用
                                        }
                                    }
                                }
                            } else {
                                // 失败信息
                                showToast(baseModel.getMessage());
                                // Ends the pull indicator after the server's failure message is
                                // shown.
                                listView.onRefreshComplete();
                            }
                            break;
                    }
                }
                break;

        }
    }


    @Override
    public void onActionClick(View view) {
        //禁止按钮一段时间
        disableClickBriefly(view);
    }


    @Override
    public void disableClickBriefly(View view) {
        view.setClickable(false);
        // new Handler() binds to the looper of the calling thread, which in a click callback is
        // the main thread. The task is given this fragment and the view, and runs after 5000 ms.
        new Handler().postDelayed(new OrderPayClickableReenabler(this, view), 5000);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with pull gestures off. A page 1 reply with status "1" turns them back on.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Requests page 1 here, after onCreateView has assigned the views that the reply handler
        // uses.
        loadOrders("1");
    }


}
