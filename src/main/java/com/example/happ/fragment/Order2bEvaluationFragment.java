/*
 * Lists the signed-in user's orders in the state_send state as a paged pull-to-refresh list.
 * initViews registers a local broadcast receiver and finds the list and empty views, and
 * onCreateView then requests page 1. onRequestResult handles the code 4012 reply: page 1 builds a
 * new adapter over the returned list, and later pages are appended to it. After each page with
 * orders, a listener carrying the next page number is installed. onActionClick records the tapped
 * group position, and onDestroy unregisters the receiver through the current activity.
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
import com.example.happ.model.OrderGroupListItem;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment class for orders evaluation.
 */
public class Order2bEvaluationFragment extends BaseFragment implements OrderActionListener {
    private View rootView;
    /**
     * Passed to OrderListAdapter as this fragment's type argument.
     */
    public static final int TYPE_EVALUATION = 3;
    OrderListAdapter adapter;
    PullToRefreshListView listView;
    private List<Order> orders;
    private List<OrderGroupListItem> groupItems;
    /**
     * Set by onActionClick from the tag of the clicked view.
     */
    private int selectedPosition;       // 当前选中的组项
    private int pageNumber;
    private boolean loading;
    private String orderListUrl = "http://www.mall.example/index.php?act=member_order&op=order_list&state_type=state_noeval"; // 订单列表请求地址

    private String stateLabel;

    private TextView emptyView;

    public static final int REQUEST_LIMIT = 100;
    /**
     * Constructed with this fragment when the object is created.
     */
    private Handler handler = new OrderEvaluationHandler(this);
    /**
     * Registered in initViews and unregistered in onDestroy, both through the manager of the
     * current activity.
     */
    private BroadcastReceiver receiver = new OrderEvaluationReceiver(this);

    private static Order2bEvaluationFragment instance;

    /**
     * Returns the one shared instance, creating it on the first call only, so its fields carry
     * over between uses.
     */
    public static Order2bEvaluationFragment getInstance() {
        if (instance == null) {
            instance = new Order2bEvaluationFragment();
        }
        return instance;
    }

    /**
     * Posts the token, the page string and state_type state_send under request code 4012, whose
     * reply onRequestResult parses.
     */
    void loadOrders(String page) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
        params.addBodyParameter("page", page);
        params.addBodyParameter("state_type", "state_send");
        sendRequest(4012, HttpRequest.HttpMethod.POST, "https://www.mall.example/index.php?route=api2/order", params, false, false);
    }


    /**
     * Registration happens here, so each call to initViews adds this receiver for the given
     * action. This method also assigns listView, emptyView and an empty orderList before the first
     * request is sent.
     */
    private void initViews() {

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,
                new IntentFilter("daishouhuo"));

        orderList = new ArrayList<>();
        //获取PullToRefreshListView控件
        listView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list_orderlist);
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        emptyView = (TextView) rootView.findViewById(R.id.tv_no);

    }

    /**
     * Enables pulling only from the end of the list and swaps in a listener holding the page to
     * request next.
     */
    private void setupLoadMore(final String pageNumber) {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new OrderEvaluationRefreshListener(this, pageNumber));
    }


    @Override
    public void onDestroy() {
        // Looks the manager up through getActivity(), so this relies on the fragment still being
        // attached when it is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // Inflated with no parent, so the root view takes no layout parameters from a container.
        rootView = inflater.inflate(R.layout.fragment_orderlist, null);

        initViews();
        // Sent after initViews, because the reply handler needs the views and list already
        // assigned.
        loadOrders("1");

        return rootView;
    }


    /**
     * Page 1 replaces this list and gives it to the adapter, and later pages are added in place.
     * The adapter and this field must keep the same list for appended rows to show.
     */
    List<Order> orderList;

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

                        // The page from the server must be a decimal string; "1" gives 2 as the
                        // first load-more page.
                        int nextPageNumber = Integer.valueOf(pageNumber) + 1;
                        // When isorder is "0", page 1 shows the empty message instead of the list.
                        // A later page shows a toast and ends the pull indicator, leaving the pull
                        // mode unchanged.
                        if (isorder.equals("0")) {
                            if (pageNumber.equals("1")) {
                                emptyView.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);//查询无记录的时候显示提示信息
                            } else {
                                showToast("没有数据了");
                                listView.onRefreshComplete();
                            }
                        } else {
                            // A later page adds its rows through the adapter from the page 1
                            // reply, then rearms load-more one page further. For example, a page 3
                            // reply arms page 4.
                            if (!pageNumber.equals("1")) {
                                listView.onRefreshComplete();
                                List<Order> list = orderLists.getOrderlist(); //取出新的数据
                                orderList.addAll(list);
                                adapter.notifyDataSetChanged(); // 数据发生改变更新数据
                                setupLoadMore(nextPageNumber + ""); //给请求的页数加1，用刷新的形式继续请求
                            } else {
                                // On this path the list and empty views keep whatever visibility
                                // they already had.
                                orderList = orderLists.getOrderlist();
                                adapter = new OrderListAdapter(getActivity(), orderList, TYPE_EVALUATION, this);
                                listView.setAdapter(adapter);
                                // Only status "1" on page 1 enables loading more; any other value
                                // disables pull gestures.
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
                        listView.onRefreshComplete();
                    }
                    break;
            }

        }
    }


    @Override
    public void onActionClick(View view) {
        //获取组项所在的位置
        selectedPosition = (Integer) view.getTag();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

}
