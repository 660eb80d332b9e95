/*
 * Shows the signed-in user's orders in a pull-to-refresh list and lets them confirm receipt of an
 * order. onCreateView inflates the layout and requests page 1 through sendRequest with code 4012,
 * and onActivityCreated then binds an adapter over an empty list and attaches refresh and scroll
 * listeners. onRequestResult handles code 4012. A page-1 reply replaces displayedOrders and the
 * adapter, later pages append to displayedOrders, and setupLoadMore sets up the list to fetch the
 * following page. receiveOrder and loadOrderList post directly through HttpUtils, and their
 * replies go to separate callback classes instead of onRequestResult.
 */
package com.example.happ.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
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
import com.example.happ.model.OrderExtendGoods;
import com.example.happ.model.OrderGroupListItem;
import com.example.happ.model.OrderListModel;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.ArrayList;
import java.util.List;

public class Order2bReceiptFragment extends BaseFragment implements OrderActionListener {
	List<Order> sentOrders;
	
	boolean hasMore;
	private int pageIndex;

	private View rootView;
	private List<Order> displayedOrders;
	PullToRefreshListView orderListView;
	private TextView emptyView;

	String orderListUrl = "https://www.shop.example/index.php?act=member_order&op=order_list&state_type=state_send";
	List<Order> orders;
	private String token;

	Handler handler = new OrderReceiptHandler(this);
	/**
	 * Holds the single shared instance returned by getInstance.
	 */
	private static Order2bReceiptFragment instance;
	private String sessionKey;
	private int selectedPosition;
	OrderListAdapter orderAdapter;

	// 确认收货
	private void receiveOrder(String sessionKey, String orderSn, int pos) {
		String requestUrl = "https://www.shop.example/index.php?act=member_order&op=order_receive";
		// 参数
		RequestParams requestParams = new RequestParams();
		// The session key and the order identifier travel as POST body fields, with orderSn sent
		// under the name order_id.
		requestParams.addBodyParameter("key", sessionKey);
		requestParams.addBodyParameter("order_id", orderSn);

		// The request is sent asynchronously, and its outcome goes to ReceiptConfirmCallback along
		// with this fragment and the row position pos, not to onRequestResult.
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpMethod.POST, requestUrl, requestParams,
				new ReceiptConfirmCallback(this, pos));
	}

	int currentPage;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static Order2bReceiptFragment getInstance() {
		if (instance == null) {
			instance = new Order2bReceiptFragment();
		}
		return instance;
	}

    void loadOrderPage(String page) {
    	// 请求参数
    	RequestParams requestParams = new RequestParams();
    	// getLoginData() must return non-null here, because its token is read directly.
    	requestParams.addBodyParameter("token", App.getInstance().getLoginData().getToken());
    	requestParams.addBodyParameter("page", page);
    	requestParams.addBodyParameter("state_type", "state_pay");
    	// Request code 4012 is the value onRequestResult switches on to route this response.
    	sendRequest(4012, HttpMethod.POST, "https://www.shop.example/index.php?route=api2/order", requestParams, false, false);
    }
    
	private void initViews() {
		// Starts empty; onRequestResult replaces it with the page-1 list and appends later pages
		// to it.
		displayedOrders = new ArrayList<Order>();
        orderListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list_orderlist);
        // Pulling stays disabled until a page-1 reply decides whether more pages exist.
        orderListView.setMode(Mode.DISABLED);
        emptyView = (TextView) rootView.findViewById(R.id.tv_no);
	}

	// 订单列表
	void loadOrderList(String url) {
		RequestParams requestParams = new RequestParams();
		// The token is also kept in the token field as a side effect of this call.
		token = App.getInstance().getLoginData().getToken();
		requestParams.addBodyParameter("key", token);
		// The reply is handled by ReceiptListCallback, not by onRequestResult.
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpMethod.POST, url, requestParams,
				new ReceiptListCallback(this));
	}

	/**
	 * Called from onActivityCreated, after onCreateView has set rootView, so the list view can be
	 * looked up here.
	 */
	private void initOrderList() {
		orders = new ArrayList<Order>();
		sentOrders = new ArrayList<Order>();

		currentPage = 1;
		orders = new ArrayList<Order>();
		OrderGroupListItem orderGroup = new OrderGroupListItem();
		orderGroup.setPay_amount("50");
		List<OrderListModel> orderList = new ArrayList<OrderListModel>();
		OrderListModel item = new OrderListModel();
		item.setOrder_sn("2222222222222222222");
		item.setAdd_time("2016-06-25");
		item.setOrder_fee("5.50");
		item.setShipping_fee("6.30");
		item.setOrder_amount("60");
		item.setOrderState(2);
		item.setState_desc("待收货");
		List<OrderExtendGoods> extendOrderGoods = new ArrayList<OrderExtendGoods>();
		OrderExtendGoods extendGoods = new OrderExtendGoods();
		extendGoods.setGoods_image_url("");
		extendGoods.setGoods_name("美国原装进口巧克力2.88kg/袋");
		extendGoods.setGoods_price("14.00");
		extendGoods.setGoods_num("2");
		extendOrderGoods.add(extendGoods);
		item.setExtend_order_goods(extendOrderGoods);
		orderList.add(item);
		orderGroup.setOrder_list(orderList);
		orderListView = (PullToRefreshListView) rootView
				.findViewById(R.id.pull_refresh_list_orderlist);
		// This adapter shows the orders list until a page-1 reply in onRequestResult replaces it
		// with one over displayedOrders.
		orderAdapter = new OrderListAdapter(getActivity(), orders, TYPE_RECEIPT, this);

		orderListView.setAdapter(orderAdapter);
		orderListView.setMode(Mode.PULL_FROM_START);
		DateUtils
				.formatDateTime(getActivity(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
		// 下拉刷新
		orderListView.setOnRefreshListener(new ReceiptRefreshListener(this));
		orderListView.setOnScrollListener(new ReceiptScrollListener(this));
	}

    /**
     * 上拉加载更多
     */
    private void setupLoadMore(final String page) {
        // Switching to PULL_FROM_END with a listener that carries the page number means the next
        // pull-up asks for exactly that page, and each call replaces the previous listener.
        orderListView.setMode(Mode.PULL_FROM_END);
        orderListView.setOnRefreshListener(new ReceiptReloadListener(this, page));
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_orderlist, null);
		initViews();
		// Page 1 is requested before views are injected, and the result comes back asynchronously
		// through onRequestResult.
		loadOrderPage("1");
		ViewUtils.inject(this, rootView);
		return rootView;
	}

	/**
	 * Type code passed to OrderListAdapter for this list.
	 */
	public static final int TYPE_RECEIPT = 2;

	@Override
	public void onRequestResult(int requestCode, Object result,
			HttpTask task) {
		// A null result is ignored entirely, so no running refresh is ended in that case.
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
					
					// This is computed before the isorder check, so page must be a numeric string
					// or Integer.valueOf throws NumberFormatException; for page "2" it gives 3.
					int nextPageNumber = (Integer.valueOf(page)) + 1;
					// An isorder of "0" means the reply holds no orders. On page 1 the empty view
					// replaces the list, and on later pages a toast is shown and the pending
					// pull-up is ended.
					if (isorder.equals("0")) {
						if (page.equals("1")) {
							emptyView.setVisibility(View.VISIBLE);
							orderListView.setVisibility(View.GONE);
						} else {
							showToast("没有数据了");
							orderListView.onRefreshComplete();
						}
					} else {
						// A later page is appended in place to the list the current adapter
						// already holds, and then the next page is set up; for example, page "2"
						// leads to setupLoadMore("3").
						if (!page.equals("1")) {
							orderListView.onRefreshComplete();
							List<Order> orderlist = allGoodOrderList.getOrderlist();
							displayedOrders.addAll(orderlist);
							orderAdapter.notifyDataSetChanged();
							setupLoadMore("" + (nextPageNumber));
						} else {
							// Page 1 swaps in the reply list and a new adapter over it, so that
							// later appends to displayedOrders reach the adapter.
							displayedOrders = allGoodOrderList.getOrderlist();
							orderAdapter = new OrderListAdapter(getActivity(), displayedOrders,
									TYPE_RECEIPT, this);
							orderListView.setAdapter(orderAdapter);
							// A status of "1" on page 1 enables pull-up loading of page 2, and any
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
		// The clicked view's tag must be an Integer holding the row position, or the cast throws.
		selectedPosition = (Integer) view.getTag();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so rootView is already inflated by this point.
		initOrderList();
	}
}
