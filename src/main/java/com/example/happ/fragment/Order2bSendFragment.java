/*
 * Lists the orders for this tab in a pull-to-refresh list backed by a single shared orders list.
 * onCreateView only inflates the layout. onActivityCreated creates the list, binds an adapter to
 * it and attaches refresh and scroll listeners. onRequestResult handles two codes: MSG_LOAD_ORDERS
 * appends the parsed order groups and moves currentPage forward when more exist, and
 * MSG_REMOVE_ORDER drops the row at selectedPosition when the server answers "1".
 */
package com.example.happ.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.happ.R;
import com.example.happ.adapter.OrderActionListener;
import com.example.happ.adapter.OrderListAdapter;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Order;
import com.example.happ.model.OrderGroupListItem;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Order2bSendFragment extends BaseFragment implements OrderActionListener {
	List<Order> orders;
	private List<Order> groupItems;

	private OrderListAdapter orderAdapter;

	private View rootView;
	PullToRefreshListView orderListView;

	String orderListUrl = "http://www.shop.example/index.php?act=member_order&op=order_list&state_type=state_pay";
	Handler handler = new SendNoMoreHandler(this);
	private String lastKey;
	private static Order2bSendFragment instance;
	private String lastMessage;
	RequestParams requestParams;
	private int selectedPosition;
	/**
	 * Request codes that onRequestResult switches on.
	 */
	static final int MSG_LOAD_ORDERS = 1001,
			MSG_REMOVE_ORDER = 1002;

	/**
	 * Created on the first call; every later call returns the same object.
	 */
	public static Order2bSendFragment getInstance() {
		if (instance == null) {
			instance = new Order2bSendFragment();
		}
		return instance;
	}

	boolean hasMore;
	int currentPage;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Views are looked up later, in onActivityCreated, which runs after this returns.
		rootView = inflater.inflate(R.layout.fragment_orderlist, null);
		return rootView;
	}
	
	@Override
    public void onActionClick(View view) {
    }

	public static final int TYPE_SEND = 1;

	@Override
	public void onRequestResult(int requestCode, Object result, HttpTask task) {
		switch (requestCode) {
		case MSG_REMOVE_ORDER:
			BaseModel baseModel = JsonUtil.parseBaseModel(result.toString());
			String data = baseModel.getData();
			if (data != null) {
				if (data.equals("1")) {
					// Only data exactly equal to "1" removes the row; null or any other value
					// leaves the list unchanged.
					orders.remove(selectedPosition);
					orderAdapter.notifyDataSetChanged();
				}
			}
			break;
		case MSG_LOAD_ORDERS:
			// The refresh indicator is ended before parsing, so it stops even when the reply holds
			// no orders.
			orderListView.onRefreshComplete();
			JSONObject jsonObject = JsonUtil.parseJsonObject(result
					.toString());
			try {
				// A missing or non-boolean hasmore is caught below and leaves hasMore and
				// currentPage as they were; for example, true with currentPage 1 makes it 2.
				hasMore = (boolean) jsonObject.get("hasmore");
				if (hasMore) {
					currentPage = currentPage + 1;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			JSONArray orderGroupList = jsonObject.optJSONObject("datas").optJSONArray("order_group_list");
			// An absent or empty order_group_list shows a toast and returns without touching the
			// adapter.
			if (orderGroupList ==null || orderGroupList.length()==0) {
				Toast.makeText(getActivity(), "暂无此类订单信息", Toast.LENGTH_SHORT).show();
				return;
			}
			groupItems = JsonUtil.parseList(
					orderGroupList.toString(),
					OrderGroupListItem.class);
			if (!groupItems.isEmpty()) {
				for (int i=0;i<groupItems.size();i++) {
					// Items are appended to the same list the adapter was built on, so
					// notifyDataSetChanged shows them, and existing rows are kept.
					orders.add(groupItems.get(i));
				}
				orderAdapter.notifyDataSetChanged();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// orders must remain this same instance, because the adapter below holds it and
		// onRequestResult only changes its contents.
		orders = new ArrayList<Order>();
		groupItems = new ArrayList<Order>();
		
		currentPage = 1;
		requestParams = new RequestParams();
		App.getInstance().getLoginData();
		orderListView = (PullToRefreshListView) rootView
				.findViewById(R.id.pull_refresh_list_orderlist);
		orderAdapter = new OrderListAdapter(getActivity(), orders, TYPE_SEND, this);
		orderListView.setAdapter(orderAdapter);
		orderListView.setMode(Mode.PULL_FROM_START);
		orderListView.setOnRefreshListener(new SendRefreshListener(this));
		orderListView.setOnScrollListener(new SendScrollListener(this));
	}
}
