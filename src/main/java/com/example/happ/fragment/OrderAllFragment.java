/*
 * Shows all of the user's orders, loaded page by page into a pull-to-refresh list. onCreateView
 * registers a local broadcast receiver, prepares the views and requests page 1 with code 4012.
 * onRequestResult then either shows the empty view, builds the adapter on page 1, or appends later
 * pages, and setupLoadMore sets up the next page for pull-up. The receiver is unregistered in
 * onDestroy.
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
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

public class OrderAllFragment extends BaseFragment implements OrderActionListener {
	List<Order> orders;
	private View rootView;
	OrderListAdapter orderAdapter;
	private PullToRefreshListView orderListView;
	private TextView emptyView;
	
	/**
	 * Set in onCreateView and left null if the view was never created, which onDestroy checks
	 * before unregistering.
	 */
	private LocalBroadcastManager localBroadcastManager = null;
	/**
	 * The handling for this receiver lives in OrderStatusReceiver, which is given this fragment.
	 */
	private BroadcastReceiver receiver = new OrderStatusReceiver(this); 
	
	private void initViews() {
		// Starts empty; a page-1 reply replaces it with the reply list.
		orders = new ArrayList<Order>();
		orderListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list_orderlist);
        // Pulling is disabled until a page-1 reply decides whether more pages exist.
        orderListView.setMode(Mode.DISABLED);
        emptyView = (TextView) rootView.findViewById(R.id.tv_no);
	}
	
    void loadOrderPage(String page) {
    	// 请求参数
    	RequestParams requestParams = new RequestParams();
    	// getLoginData() must be non-null, because its token is read directly.
    	requestParams.addBodyParameter("token", App.getInstance().getLoginData().getToken());
    	requestParams.addBodyParameter("page", page);
    	// Code 4012 routes the reply to the matching case in onRequestResult.
    	sendRequest(4012, HttpMethod.POST, "https://www.shop.example/index.php?route=api2/order", requestParams, false, false);
    }
    
    /**
     * 上拉加载更多
     */
    private void setupLoadMore(final String page) {
        // Each call replaces the previous listener, so a pull-up always asks for the page passed
        // in most recently.
        orderListView.setMode(Mode.PULL_FROM_END);
        orderListView.setOnRefreshListener(new OrderAllRefreshListener(this, page));
    }
	
	@Override
	public void onDestroy() {
		if (localBroadcastManager != null && receiver != null) {
			localBroadcastManager.unregisterReceiver(receiver);
		}
		super.onDestroy();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_orderlist, container, false);
		// Registered on each view creation and filtered to the single action named in the
		// IntentFilter.
		localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
		localBroadcastManager.registerReceiver(receiver, new IntentFilter("quanbu"));
		
		initViews();
		
		// The reply arrives asynchronously in onRequestResult.
		loadOrderPage("1");
		ViewUtils.inject(this, rootView);
		return rootView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onRequestResult(int requestCode, Object result,
			HttpTask task) {
		if (result != null) {
			BaseModel baseModel = JsonUtil.parseBaseModel(result.toString());
			Log.i("订单列表", result.toString());
			int code = baseModel.getCode();
			switch (requestCode) {
			case 4012:
				if (code == 200) {
					ALLGoodOrderList allGoodOrderList = (ALLGoodOrderList) JsonUtil
							.parseObject(baseModel.getData(),
									ALLGoodOrderList.class);
					String isorder = allGoodOrderList.getIsorder();
					String page = allGoodOrderList.getPage();

					// This is computed before the isorder check, so page must parse as an integer
					// or Integer.valueOf throws; page "1" gives 2.
					int nextPageNumber = (Integer.valueOf(page)) + 1;
					// An isorder of "0" means no orders: page 1 hides the list behind the empty
					// view, and later pages show a toast and end the pull-up.
					if (isorder.equals("0")) {
						if (page.equals("1")) {
					        emptyView.setVisibility(View.VISIBLE);
							orderListView.setVisibility(View.GONE);
						} else {
							showToast("没有数据了");
							orderListView.onRefreshComplete();
						}
					} else {
						if (!page.equals("1")) {
							orderListView.onRefreshComplete();
							List<Order> orderlist = allGoodOrderList
									.getOrderlist();
							// Appends to the list held by the adapter built on page 1, so the new
							// rows appear after notifyDataSetChanged.
							orders.addAll(orderlist);
							orderAdapter.notifyDataSetChanged();
							setupLoadMore("" + (nextPageNumber));
						} else {
							// orders and the adapter are replaced together so that later appends
							// reach the displayed list; type 0 is passed to the adapter.
							orders = allGoodOrderList.getOrderlist();
							orderAdapter = new OrderListAdapter(getActivity(), orders,
									0, this);
							orderListView.setAdapter(orderAdapter);
							// Only a status of "1" enables pull-up loading of the next page; any
							// other value disables pulling.
							if (allGoodOrderList.getStatus().equals("1")) {
								setupLoadMore("" + (nextPageNumber));
							} else {
								orderListView.setMode(Mode.DISABLED);
							}
						}
					}
				} else {
					// On any code other than 200 the server message is shown and any running
					// refresh is ended.
					showToast(baseModel.getMessage());
					orderListView.onRefreshComplete();
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onActionClick(View view) {
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
