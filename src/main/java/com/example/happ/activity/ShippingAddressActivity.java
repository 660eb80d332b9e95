/*
 * Lists the user's shipping addresses and lets the user delete one, mark one as default, or add a
 * new one. onCreate injects the views and calls initView, which wires the adapter, turns off
 * pull-to-refresh and requests the list. The adapter callbacks onDelete and onSetDefault store the
 * chosen address in selectedAddress before sending their request, and onHttpResult reads it back
 * when the reply arrives. Replies change the local addresses list in place and hand it to the
 * adapter without fetching again. Only a successful return from the edit screen (request code
 * 1007) reloads the whole list.
 */
package com.example.happ.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.ShippingAddressAdapter;
import com.example.happ.adapter.ShippingAddressActionListener;
import com.example.happ.common.App;
import com.example.happ.model.BaseModel;
import com.example.happ.model.HttpTask;
import com.example.happ.model.ShippingAddress;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

/***
 * 
 * 收货地址
 * 
 */
public class ShippingAddressActivity extends BaseActivity implements
		ShippingAddressActionListener {

	@ViewInject(R.id.tv_title)
	private TextView titleView;
	/**
	 * 地址列表
	 */
	@ViewInject(R.id.list_shipping_address)
	private PullToRefreshListView addressListView;
	@ViewInject(R.id.btn_add_address)
	private Button addButton;
	@ViewInject(R.id.ll_no_address)
	private LinearLayout emptyLayout;
	private ShippingAddressAdapter adapter;

	/**
	 * Local switch keys for sendRequest; the replies are matched by the HTTP ids 1011, 10141 and
	 * 1014 instead.
	 */
	private final static int REQUEST_LIST = 1;
	private final static int REQUEST_SET_DEFAULT = 2;
	private final static int REQUEST_DELETE = 3;

	ArrayList<ShippingAddress> addresses;
	/**
	 * Set by onDelete or onSetDefault just before its request goes out; onHttpResult compares
	 * address ids against it, so it must still hold the same address when the reply arrives.
	 */
	private ShippingAddress selectedAddress;

	/**
	 * Every request carries the login token; set-default and delete also send selectedAddress's
	 * id, so selectedAddress must be non-null for those two cases.
	 */
	private void sendRequest(int requestId) {
		RequestParams params = new RequestParams();
		switch (requestId) {
		case REQUEST_LIST:
			params.addBodyParameter("token", App.getInstance().getLoginData()
					.getToken());
			request(1011, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/address/listaddress",
					params, true, false);
			break;
		case REQUEST_SET_DEFAULT:
			params.addBodyParameter("token", App.getInstance().getLoginData()
					.getToken());
			params.addBodyParameter("address_id",
					selectedAddress.getAddress_id() + "");
			request(10141, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/address/setdefault",
					params, true, false);
			break;
		case REQUEST_DELETE:
			params.addBodyParameter("token", App.getInstance().getLoginData()
					.getToken());
			params.addBodyParameter("address_id",
					selectedAddress.getAddress_id() + "");
			request(1014, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/address/del",
					params, true, false);
			break;
		}
	}

	private void initView() {
		adapter = new ShippingAddressAdapter(this);
		adapter.setListener(this);
		addressListView.setMode(PullToRefreshBase.Mode.DISABLED);// 禁用下拉
		addressListView.setAdapter(adapter);

		sendRequest(REQUEST_LIST);

		// 选择收货地址由确认订单页面跳转过来
		if ("dingdan".equals(getIntent().getStringExtra("dingdan"))) {
			addressListView.setOnItemClickListener(new ShippingAddressSelectListener(
					this));
		}
	}

	/**
	 * Shows the empty-state layout for a null or empty list. Only the non-empty branch hands the
	 * list to the adapter, so an empty result leaves the adapter's earlier items in place, hidden.
	 */
	private void updateListVisibility() {
		if (addresses == null || addresses.size() == 0) {
			addressListView.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			addressListView.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			adapter.setItems(addresses);
		}
	}

	@Override
	public void onHttpResult(int httpRequestId, Object result, HttpTask task) {

		if (result != null) {
			Log.i("\u5730\u5740\u5217\u8868", result.toString());
			BaseModel data = JsonUtil.parseBaseModel(result.toString());

			switch (httpRequestId) {
			case 1011: // 获取地址列表
				if (data.getCode() == 200) {
					addresses = (ArrayList<ShippingAddress>) JsonUtil
							.parseList(data.getData(), ShippingAddress.class);
				} else {
					showToast(data.getMessage());
				}
				// Runs on both success and failure, so a failed first load, with addresses still
				// null, shows the empty layout.
				updateListVisibility();
				break;
			case 10141: // 设置默认地址
				if (data.getCode() == 200) {
					showToast("\u8bbe\u7f6e\u4e3a\u9ed8\u8ba4\u5730\u5740");
					// Marks as default (1) only the address whose id equals the selected one and
					// clears all others (0), matching the server change without a reload; for
					// example, choosing id 7 among ids 3, 7 and 9 gives flags 0, 1 and 0.
					for (ShippingAddress item : addresses) {
						if (item.getAddress_id() == selectedAddress
								.getAddress_id()) {
							item.setIsdefault(1);
						} else {
							item.setIsdefault(0);
						}
					}
					adapter.setItems(addresses);
				} else {
					showToast("\u8bbe\u7f6e\u5931\u8d25");
				}
				break;
			case 1014: // 删除地址
				if (data.getCode() == 200) {
					showToast("\u5220\u9664\u6210\u529f");
					// Removes the first address with a matching id and stops at once; breaking
					// right after remove keeps the for-each iterator from moving on over the
					// changed list.
					for (ShippingAddress item : addresses) {
						if (item.getAddress_id() == selectedAddress
								.getAddress_id()) {
							addresses.remove(item);
							break;
						}
					}
					adapter.setItems(addresses);
				} else {
					showToast("\u5220\u9664\u5931\u8d25");
				}
				break;
			}
		}
	}

	@Override
	public void onDelete(ShippingAddress address) {
		selectedAddress = address;
		sendRequest(REQUEST_DELETE);
	}

	@Override
	public void onSetDefault(ShippingAddress address) {
		selectedAddress = address;
		sendRequest(REQUEST_SET_DEFAULT);
	}

	@OnClick({ R.id.btn_add_address })
	public void buttonClick(View view) {
		switch (view.getId()) {
		case R.id.btn_add_address:
			// Request code 1007 is checked in onActivityResult to decide whether to reload the
			// list.
			startActivityForResult(new Intent(this,
					ShippingAddressEditActivity.class), 1007);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads only when the edit screen finished with RESULT_OK, which it sets after a
		// successful save; backing out of it does not fetch again.
		if (resultCode == RESULT_OK && requestCode == 1007) {
			sendRequest(REQUEST_LIST);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shipping_address);

		// Must follow setContentView and come before initView, which uses the injected list view.
		ViewUtils.inject(this);
		titleView.setText("\u6536\u8d27\u5730\u5740");
		initView();
	}
}
