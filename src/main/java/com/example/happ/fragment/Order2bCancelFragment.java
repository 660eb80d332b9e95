/*
 * Shows the signed-in user's cancelled orders as a paged pull-to-refresh list. onCreateView
 * registers a local broadcast receiver, finds the list and empty views, and asks for page 1 with
 * state_type state_cancel. The reply is handled in onRequestResult under request code 4012. A page
 * 1 reply replaces the list and builds a new adapter, and later pages are appended to that same
 * list. Each successful page installs a pull-from-end listener that carries the next page number,
 * and onDestroy unregisters the receiver.
 */
package com.example.happ.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment class for orders cancel.
 */
public class Order2bCancelFragment extends BaseFragment implements OrderActionListener {

    /**
     * Filled lazily by getInstance, this static reference keeps the one shared fragment and its
     * list state reachable after it leaves the screen.
     */
    private static Order2bCancelFragment instance;
    private View rootView;
    private OrderListAdapter adapter;
    private PullToRefreshListView listView;
    private List<Order> orders;


    private TextView emptyView;

    /**
     * Assigned in onCreateView and left null if no view was ever created; onDestroy checks for
     * null before unregistering.
     */
    private LocalBroadcastManager broadcastManager = null;
    /**
     * Built with this fragment when the object is constructed, before any view exists, but it
     * receives nothing until onCreateView registers it.
     */
    private BroadcastReceiver receiver = new OrderCancelReceiver(this);

    /**
     * Once created, every call returns the same object, so callers get the earlier list, adapter
     * and page state instead of a fresh fragment.
     */
    public static Order2bCancelFragment getInstance() {
        if (instance == null) {
            instance = new Order2bCancelFragment();
        }
        return instance;
    }

    /**
     * Posts the login token, the page string (for example "1" for the first load) and the
     * cancelled-order state. The reply arrives in onRequestResult under the same code 4012. It
     * assumes the App already holds login data.
     */
    void loadOrders(String page) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
        params.addBodyParameter("page", page);
        params.addBodyParameter("state_type", "state_cancel");
        sendRequest(4012, HttpRequest.HttpMethod.POST, "https://www.mall.example/index.php?route=api2/order", params, false, false);
    }

    /**
     * Must run before a reply is handled, because it assigns listView and emptyView, which every
     * branch in onRequestResult touches. Pull gestures stay off until a reply shows that more
     * pages exist.
     */
    private void initViews() {
        orderList = new ArrayList<>();
        //获取PullToRefreshListView控件
        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list_orderlist);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        emptyView = (TextView) rootView.findViewById(R.id.tv_no);
    }

    /**
     * Allows pulling only at the bottom of the list and installs a new listener holding
     * pageNumber, replacing the previous one, so each loaded page moves the next request forward
     * by one.
     */
    private void setupLoadMore(final String pageNumber) {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new OrderCancelRefreshListener(this, pageNumber));
    }

    @Override
    public void onDestroy() {
        if (broadcastManager != null && receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        rootView = inflater.inflate(R.layout.fragment_orderlist, container, false);
        // The manager is obtained per activity here so that the registration below pairs with the
        // unregister in onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        broadcastManager.registerReceiver(receiver, new IntentFilter("yiquxiao"));
        initViews();
        // Runs after initViews so that the reply finds the views already assigned.
        loadOrders("1");
        ViewUtils.inject(this, rootView); //注入view和事件

        return rootView;
    }


    /**
     * Backs the adapter. Page 1 replaces this reference and gives it to a new adapter, and later
     * pages add to it in place, so it must stay the adapter's own list or appended rows will not
     * show.
     */
    private List<Order> orderList;

    @Override
    public void onRequestResult(int requestCode, Object result, HttpTask task) {
        // A null result is ignored, and no view changes are made.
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

                        // The server's page must be a decimal string: "2" gives 3, which becomes
                        // the next load-more page.
                        int nextPageNumber = Integer.valueOf(pageNumber) + 1;
                        // When isorder is "0" the reply is treated as empty. On page 1 the empty
                        // message replaces the list; on later pages a toast appears, the pull
                        // indicator stops and the pull mode is left as it was.
                        if (isorder.equals("0")) {
                            if (pageNumber.equals("1")) {
                                emptyView.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);//查询无记录的时候显示提示信息
                            } else {
                                showToast("没有数据了");
                                listView.onRefreshComplete();
                            }
                        } else {
                            // A later page appends through the adapter created by an earlier page
                            // 1 reply. Example: a page 2 reply with rows adds them to orderList,
                            // refreshes the adapter and arms load-more for page 3.
                            if (!pageNumber.equals("1")) {
                                listView.onRefreshComplete();
                                List<Order> list = orderLists.getOrderlist(); //取出新的数据
                                orderList.addAll(list);
                                adapter.notifyDataSetChanged(); // 数据发生改变更新数据
                                setupLoadMore(nextPageNumber + ""); //给请求的页数加1，用刷新的形式继续请求
                            } else {
                                orderList = orderLists.getOrderlist();
                                emptyView.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);
                                // Passes 5 as this fragment's type argument and the fragment
                                // itself as the adapter's OrderActionListener.
                                adapter = new OrderListAdapter(getActivity(), orderList, 5, this);
                                listView.setAdapter(adapter);
                                // Load-more is enabled only when the first page's status is "1";
                                // any other value turns pull gestures off.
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
                        // Stops any running pull indicator after the server returned a code other
                        // than 200.
                        listView.onRefreshComplete();
                    }
                    break;

            }

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onActionClick(View view) {

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }
}
