/*
 * Shows a single order, identified by the "order_id" extra, and offers the actions its status
 * allows. onCreate sends the detail request (4013). The reply is parsed into an Order, and
 * fillOrderViews fills the labels, the goods list and the status-dependent bars. The buttons send
 * cancel (4014), pay (4015) and confirm-receipt (4018) with the same token and order id. Cancel
 * and receipt broadcast to the affected list tabs and finish, while pay opens
 * SelectPayTypeActivity. Every request reads the token from App's LoginData, so this screen
 * expects a logged-in user.
 */
package com.example.happ.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.OrderDetailGoodsAdapter;
import com.example.happ.common.App;
import com.example.happ.customview.ListViewForScrollView;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Order;
import com.example.happ.model.OrderListModel;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

public class OrderDetailActivity extends BaseActivity {

	@ViewInject(R.id.tv_title)
	private TextView titleView;

	@ViewInject(R.id.iv_back)
	private ImageView backIcon;

	@ViewInject(R.id.tv_orderNum)
	private TextView orderNumView;

	@ViewInject(R.id.tv_orderState)
	private TextView orderStateView;

	@ViewInject(R.id.tv_orderDate)
	private TextView orderDateView;

	@ViewInject(R.id.lv_order_good_list)
	private ListViewForScrollView goodsListView;

	@ViewInject(R.id.tv_name)
	private TextView nameView;

	@ViewInject(R.id.tv_phone)
	private TextView phoneView;

	@ViewInject(R.id.tv_address)
	private TextView addressView;

	@ViewInject(R.id.tv_sumAmount)
	private TextView sumAmountView;

	@ViewInject(R.id.tv_freight)
	private TextView freightView;

	@ViewInject(R.id.tv_taxfee)
	private TextView taxView;

	@ViewInject(R.id.rl_order_wuliu)
	private RelativeLayout logisticsLayout;// 物流布局

	@ViewInject(R.id.tv_heji)
	private TextView totalView;

	@ViewInject(R.id.tv_leave_message)
	private TextView leaveMessageView;

	@ViewInject(R.id.tv_order_wuliuhao)
	private TextView logisticsNumberView;

	@ViewInject(R.id.tv_order_wuliugongsi)
	private TextView logisticsCompanyView;

	@ViewInject(R.id.bottom_button)
	private LinearLayout bottomButtonLayout;

	@ViewInject(R.id.bottom_shouhuo)
	private LinearLayout bottomReceiveLayout;

	@ViewInject(R.id.tv_pay)
	private TextView payView;

	@ViewInject(R.id.tv_cancel)
	private TextView cancelView;

	private List<OrderListModel> orderListModels;
	private OrderListModel orderListModel;
	private OrderDetailGoodsAdapter goodsAdapter;
	private Order order;
	/**
	 * Read from the launching Intent; if the extra is missing it stays null and is still sent as
	 * order_id.
	 */
	private String orderId;

	private void requestOrderDetail() { // 订单详情
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
		params.addBodyParameter("order_id", orderId);
		Log.i("token", String.valueOf(orderId));
		request(4013, HttpMethod.POST,
				"https://api.shop.example/index.php?route=api2/order/orderinfo", params,true, true);
	}

	private void fillOrderViews() {
		// Area info and street address are joined with no separator.
		String address = order.getArea_info() + order.getAddress();
		nameView.setText(order.getTruename());
		leaveMessageView.setText(order.getComment());
		orderNumView.setText(order.getOrder_sn());
		orderStateView.setText(order.getOrder_status());
		orderDateView.setText(order.getDate_added());
		// Amounts are shown exactly as the server sends them, prefixed with the yuan sign and not
		// reformatted.
		sumAmountView.setText("￥" + order.getTotalmoney());
		totalView.setText("￥" + order.getTotal());
		freightView.setText("￥" + order.getFee());
		taxView.setText("￥" + order.getTax());
		phoneView.setText(order.getMob_phone());
		addressView.setText(address);
		// A new adapter is built on every fill, so a reload replaces rather than appends the
		// product rows.
		goodsAdapter = new OrderDetailGoodsAdapter(this);
		goodsListView.setAdapter(goodsAdapter);
		goodsAdapter.setItems(order.getProducts());
		// 显示物流
		String order_status = order.getOrder_status();
		// Status is compared with the server's Chinese labels; only the unpaid label "未付款" shows
		// the pay/cancel bar.
		if (order_status.equals("未付款")) {
			bottomButtonLayout.setVisibility(View.VISIBLE);
		} else {
			bottomButtonLayout.setVisibility(View.GONE);
		}
		// Logistics appear for shipped or received orders, using getOrderId as the waybill number
		// and getLogisticProviderId as the source.
		if (order_status.equals("已发货") || order_status.equals("已收货")) {
			logisticsLayout.setVisibility(View.VISIBLE);
			logisticsNumberView.setText("运单号：" + order.getOrderId());
			logisticsCompanyView.setText("信息来源:" + order.getLogisticProviderId());
		}
		// The confirm-receipt bar is shown only while the order is in the shipped state.
		if (order_status.equals("已发货")) {
			bottomReceiveLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onHttpResult(int requestCode, Object resultObject, HttpTask task) {
		// Both null and empty-string results are ignored.
		if (resultObject != null && !"".equals(resultObject)) {
			Log.i("result", resultObject.toString());
			BaseModel baseModel = JsonUtil.parseBaseModel(resultObject
					.toString());
			switch (requestCode) {
			case 4013:
				if (baseModel.getCode() == 200) {
					// The parsed order is kept in the field because broadcastOrderAction later
					// puts it into every broadcast.
					order = JsonUtil.parseObject(baseModel.getData(),
							Order.class);
					Log.i("order", order.toString());
					fillOrderViews();
				}
				break;
			case 4014:
				if (baseModel.getCode() == 200) {
					showToast("取消订单成功");
					// A successful cancel notifies three list tabs by their action names, each
					// with the action label "取消" and the order.
					broadcastOrderAction("yiquxiao", "取消");
					broadcastOrderAction("quanbu", "取消");
					broadcastOrderAction("daifukuan", "取消");
					finish();
				}
				break;
			case 4015: // 付款
				if (baseModel.getCode() == 200) {
					// The pay reply is parsed into a separate Order and handed to
					// SelectPayTypeActivity under the key "order"; the displayed order field is
					// left untouched.
					Order payOrder = JsonUtil.parseObject(baseModel.getData(),
							Order.class);
					Log.i("order", payOrder.toString());
					openActivityWithExtra(SelectPayTypeActivity.class, payOrder,
							"order");
				}
				break;
			case 4018: // 确认收货
				if (baseModel.getCode() == 200) {
					// Confirmed receipt notifies three tabs with the label "收货" and closes the
					// screen; failures show the server message.
					broadcastOrderAction("yiwancheng", "收货");
					broadcastOrderAction("quanbu", "收货");
					broadcastOrderAction("daishouhuo", "收货");
					finish();
				} else {
					showToast(baseModel.getMessage());
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * orderState is used as the Intent action, so receivers filter by it; the extra carries
	 * whichever order the detail request last loaded.
	 */
	public void broadcastOrderAction(String orderState, String action) {
		LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
		Intent intent = new Intent();
		intent.putExtra("action", action);
		intent.putExtra("order", order);
		intent.setAction(orderState);
		localBroadcastManager.sendBroadcast(intent);
	}

	@OnClick({ R.id.tv_cancel, R.id.tv_pay, R.id.tv_take_over })
	public void buttonClick(View v) {
		// One token and order_id body is shared by all three buttons; only the route and request
		// code differ.
		RequestParams params = new RequestParams();
		params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
		params.addBodyParameter("order_id", orderId);
		switch (v.getId()) {
		case R.id.tv_pay:
			request(4015, HttpMethod.POST, "https://api.shop.example/index.php?route=api2/order/userpay",
					params, true , true);
			break;
		case R.id.tv_cancel:
			request(4014, HttpMethod.POST,
					"https://api.shop.example/index.php?route=api2/order/cancel", params,true , true);
			break;
		case R.id.tv_take_over: // 确认收货
			request(4018, HttpMethod.POST,
					"https://api.shop.example/index.php?route=api2/order/sure", params, true, true);
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		orderId = getIntent().getStringExtra("order_id");
		requestOrderDetail();
		ViewUtils.inject(this);
		setTextSafely(titleView, "订单详情");

	}

}
