/*
 * Builds the order confirmation screen for either a whole cart checkout or a single "buy now"
 * item, chosen by whether the intent carries product_id. initData posts to the cartbuy or nowbuy
 * route, and onHttpResult fills the address, totals and goods list from the reply, keeping the
 * parsed model in buyCarInfo or singleGoods. Picking a different address comes back through
 * onActivityResult, which re-posts the same route with address_id so the server can recompute the
 * totals. Submitting serialises the goods held in whichever model is set and posts saveorder. A
 * successful save (code 4009) hands the Order to SelectPayTypeActivity and closes this screen.
 */
package com.example.happ.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.CheckShoppingGoodsListAdapter;
import com.example.happ.common.App;
import com.example.happ.customview.ListViewForScrollView;
import com.example.happ.model.Address;
import com.example.happ.model.BaseModel;
import com.example.happ.model.BuyCarCheckInfo;
import com.example.happ.model.CheckInfo;
import com.example.happ.model.Goods;
import com.example.happ.model.HttpTask;
import com.example.happ.model.Order;
import com.example.happ.model.ShippingAddress;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 核对购物清单页
 * 
 */
public class CheckShoppingInfoActivity extends BaseActivity {

	@ViewInject(R.id.et_msg)
	private EditText msgEdit;

	@ViewInject(R.id.tv_sumAmount)
	private TextView sumAmountView;

	@ViewInject(R.id.tv_name)
	private TextView nameView;

	@ViewInject(R.id.tv_phone)
	private TextView phoneView;

	@ViewInject(R.id.tv_address)
	private TextView addressView;

	@ViewInject(R.id.tv_changeAddress)
	private TextView changeAddressView;

	@ViewInject(R.id.tv_title)
	private TextView titleView;

	@ViewInject(R.id.ll_adress)
	private LinearLayout ll_address;

	// 商品列表
	@ViewInject(R.id.lv_check_good_list)
	private ListViewForScrollView goodsListView;

	private CheckShoppingGoodsListAdapter goodsAdapter;
	private List<Goods> goodsList;

	/**
	 * Fixed in initData; onActivityResult reads it to decide whether to re-post the cart request
	 * (4006) or the single-item request (4007).
	 */
	private boolean fromCart;

	/**
	 * Read once in initData and reused by onActivityResult, whereas saveOrder fetches the token
	 * from App again on every call.
	 */
	private String token;
	/**
	 * The intent's stock extra, sent unchanged in both the initial request and each address-change
	 * request.
	 */
	private String stock;
	private String productId;
	private String quantity;

	/**
	 * Only set by a 4006 reply, so it stays null in the single-item flow; the submit handler uses
	 * that null to choose singleGoods instead.
	 */
	private BuyCarCheckInfo buyCarInfo;
	private Goods singleGoods;

	@ViewInject(R.id.tv_allpay)
	private TextView allpay_text;
	@ViewInject(R.id.tv_sum)
	private TextView sum_text;
	@ViewInject(R.id.tv_taxfee)
	private TextView taxfee_text;
	@ViewInject(R.id.tv_freight)
	private TextView freight_text;

	/**
	 * Set only when a reply marks an address as default; the submit handler refuses to send the
	 * order while it is null or empty.
	 */
	private String addressId;

	private Address address;

	// 显示购物车结算信息
	private void showBuyCarInfo(BuyCarCheckInfo buyCarCheckInfo) {
		// The cart model supplies its totals as separate fields, each shown with a "￥" prefix, and
		// then its product list is rendered.
		List<Goods> list = buyCarCheckInfo.getProduct();
		sumAmountView.setText("￥" + buyCarCheckInfo.getTotalprice());
		freight_text.setText("￥" + buyCarCheckInfo.getTotalfreight());
		sum_text.setText("￥" + buyCarCheckInfo.getSummoney());
		taxfee_text.setText("￥" + buyCarCheckInfo.getTotaltax());
		allpay_text.setText("￥" + buyCarCheckInfo.getTotalmoney());
		showGoodsList(list);
	}

	// 传递进来Goods情况
	private void showCheckInfo(CheckInfo checkInfo) {
		// Kept in a field because the submit handler later reads the order fields (stock, weight,
		// freight, tax, total) from this same object.
		singleGoods = checkInfo.getProduct();
		sumAmountView.setText("￥" + singleGoods.getTotal());
	
		freight_text.setText("￥" + singleGoods.getTotalfreight());
		sum_text.setText("￥" + singleGoods.getSummoney());
		taxfee_text.setText("￥" + singleGoods.getTotaltax());
		allpay_text.setText("￥" + singleGoods.getTotalmoney());

		// Wrapping the one item in a list lets the cart and single-item flows share showGoodsList
		// and the same adapter.
		List<Goods> list = new ArrayList<Goods>();
		list.add(singleGoods);
		showGoodsList(list);
	}

	// 显示商品列表
	private void showGoodsList(List<Goods> goodsList) {
		// A fresh adapter is created on every call, so each reply after an address change replaces
		// the rows rather than adding to them.
		goodsAdapter = new CheckShoppingGoodsListAdapter(this);
		goodsListView.setAdapter(goodsAdapter);
		goodsAdapter.setItems(goodsList);
	}

	// 初始化数据
	private void initData() {
		productId = getIntent().getStringExtra("product_id");
		token = App.getInstance().getLoginData().getToken();
		stock = getIntent().getStringExtra("stock");

		// A missing product_id extra is what marks the cart flow, so the callers must leave it out
		// for cart checkout.
		if (productId == null) {
			fromCart = true;
			// 从购物车点结算而来
			RequestParams params = new RequestParams();
			params.addBodyParameter("token", token);
			params.addBodyParameter("stock", stock);
			request(4006, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/productdo/cartbuy", params,
					true, true);
		} else {
			fromCart = false;
			// 立即购买单个商品
			quantity = getIntent().getStringExtra("quantity");

			RequestParams params = new RequestParams();
			params.addBodyParameter("product_id", productId);
			params.addBodyParameter("stock", stock);
			params.addBodyParameter("quantity", quantity);
			params.addBodyParameter("token", token);
			request(4007, HttpMethod.POST,
					"https://www.shop.example/index.php?route=api2/productdo/nowbuy", params,
					true, true);
		}
	}

	@Override
	public void onHttpResult(int requestCode, Object result, HttpTask httpTask) {
		if (result != null) {
			Log.i("核对的信息", result.toString());
			// Every reply is first parsed into a BaseModel envelope; only its code and its data
			// string are used to choose and parse the concrete model.
			BaseModel baseModel = JsonUtil.parseBaseModel(result.toString());
			int code = baseModel.getCode();
			switch (requestCode) {
			// 从购物车而来，传递进来List<Goods>
			case 4006:
				if (code == 200) {
					buyCarInfo = JsonUtil.parseObject(
							baseModel.getData(), BuyCarCheckInfo.class);
					String addressText = "";
					// The cart model returns isdefault as a string and is compared with "1", while
					// the single-item model at 205 compares an int with 1.
					if (buyCarInfo.getIsdefault().equals("1")) {

						// The address lives inside the same data object as the totals, so the raw
						// data is parsed a second time to pull out its "address" member.
						JSONObject object = JsonUtil.parseJsonObject(baseModel
								.getData());
						address = JsonUtil.parseObject(
								object.optString("address"), Address.class);
						// The displayed line joins area_info and address with no separator, e.g.
						// area "Zone A" plus "No. 5" gives "Zone ANo. 5".
						addressText = address.getArea_info() + address.getAddress();
						nameView.setText(address.getFullname());
						phoneView.setText(address.getMob_phone());
						addressId = address.getAddress_id();
						addressView.setText(addressText);

					} else {
						// With no default address the fields are blanked and the link becomes
						// "新增地址"; addressId keeps its old value, which is null on the first load.
						nameView.setText("");
						phoneView.setText("");
						addressView.setText("");
						changeAddressView.setText("新增地址");
					}
					showBuyCarInfo(buyCarInfo);

				} else {
					showToast(baseModel.getMessage());
				}
				break;
			// 立即购买单个商品,传递进来Goods
			case 4007:
				if (code == 200) {
					CheckInfo checkInfo = JsonUtil.parseObject(
							baseModel.getData(), CheckInfo.class);
					String addressText = "";
					if (checkInfo.getIsdefault() == 1) {

						JSONObject object = JsonUtil.parseJsonObject(baseModel
								.getData());
						address = JsonUtil.parseObject(
								object.optString("address"), Address.class);
						addressText = address.getArea_info() + address.getAddress();
						nameView.setText(address.getFullname());
						phoneView.setText(address.getMob_phone());
						addressId = address.getAddress_id();
						addressView.setText(addressText);

					} else {
						nameView.setText("");
						phoneView.setText("");
						addressView.setText("");
						changeAddressView.setText("新增地址");
					}
					showCheckInfo(checkInfo);

				}
				break;
			case 4009:
				if (code == 200) {
					Log.i("result", result.toString());
					Order order = JsonUtil.parseObject(
							baseModel.getData(), Order.class);
					// The parsed Order is passed on as an intent extra, so Order must be
					// Parcelable or Serializable for putExtra to accept it.
					Intent intent = new Intent(CheckShoppingInfoActivity.this,
							SelectPayTypeActivity.class);
					intent.putExtra("order", order);
					startActivity(intent);
					// After the order is created a local "ISLOGINED" broadcast is sent, and the
					// screen then finishes so Back doesn't return to an already-submitted order.
					LocalBroadcastManager.getInstance(
							CheckShoppingInfoActivity.this).sendBroadcast(
							new Intent("ISLOGINED"));
					this.finish();

				} else {
					showToast(baseModel.getMessage());
				}
				break;
			default:
				break;
			}

		}
	}

	// saveorder接口
	public void saveOrder(String mStock, String totalweight,
			String totalfreight, String totaltax, String sumMoney,
			String productAll) {

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", App.getInstance().getLoginData().getToken());
		// addressId comes from the last reply that carried a default address, not from what is
		// currently shown on screen.
		params.addBodyParameter("address_id", addressId);

		params.addBodyParameter("stock", mStock);
		// The buyer's note is read from the message field at submit time, and may be empty.
		params.addBodyParameter("comment", msgEdit.getText().toString());
		params.addBodyParameter("totalweight", totalweight);
		params.addBodyParameter("totalfreight", totalfreight);
		params.addBodyParameter("totaltax", totaltax);
		params.addBodyParameter("totalmoney", sumMoney);
		params.addBodyParameter("productlist", productAll);
		request(4009, HttpMethod.POST,
				"https://www.shop.example/index.php?route=api2/order/saveorder", params,
				true, true);
	}

	// 收货地址列表中返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// requestCode isn't checked, so any RESULT_OK result is taken as an address pick; data
		// must carry a "shippingAddress" extra.
		if (resultCode == RESULT_OK) {

			ShippingAddress shippingAddress = (ShippingAddress) data
					.getSerializableExtra("shippingAddress");
			int selectedAddressId = shippingAddress.getAddress_id();
			RequestParams params = new RequestParams();
			params.addBodyParameter("token", token);

			params.addBodyParameter("stock", stock);
			// Only the address id is sent; the new address details and totals are shown once the
			// 4006 or 4007 reply arrives and is handled in onHttpResult.
			params.addBodyParameter("address_id", selectedAddressId + "");

			if (fromCart) {
				request(4006, HttpMethod.POST,
						"https://www.shop.example/index.php?route=api2/productdo/cartbuy",
						params, true, true);
			} else {
				params.addBodyParameter("product_id", productId);
				params.addBodyParameter("quantity", quantity);
				request(4007, HttpMethod.POST,
						"https://www.shop.example/index.php?route=api2/productdo/nowbuy",
						params, true, true);
			}
			// Set right away, before the reply arrives, so the link reads "更改地址" even if it showed
			// "新增地址" before.
			changeAddressView.setText("更改地址");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_shopping_info);
		// Keeps the keyboard hidden when the screen opens, even though the message field can take
		// focus.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Injection must run before setTextSafely and initData, because both use the @ViewInject
		// fields.
		ViewUtils.inject(this);
		setTextSafely(titleView, "填写核对购物信息");
		initData();
	}

	@OnClick({ R.id.tv_return, R.id.tv_submit, R.id.tv_changeAddress })
	public void onViewClick(View v) {
		switch (v.getId()) {
		// 更换地址
		case R.id.tv_changeAddress:
			Intent intent = new Intent(CheckShoppingInfoActivity.this,
					ShippingAddressActivity.class);
			// The "dingdan" extra is sent with request code 110 when opening
			// ShippingAddressActivity; the result returns through onActivityResult.
			intent.putExtra("dingdan", "dingdan");
			startActivityForResult(intent, 110);
			break;
		case R.id.tv_return:
			// Sets HomeActivity's static tab index before opening it, so the value must be in
			// place before openActivity is called.
			HomeActivity.selectedTab = 2;
			openActivity(HomeActivity.class);
			this.finish();

			break;
		case R.id.tv_submit:
			String productall;
			String orderStock;
			String totalweight;
			String totalfreight;
			String totaltax;
			String totalmoney;
			Log.i("address_id", addressId + "a");
			// An order is only sent once some reply has supplied an address id; otherwise the user
			// is asked to fill in an address.
			if (addressId != null && !addressId.isEmpty()) {

				// A non-null buyCarInfo means the cart flow; the single-item branch relies on
				// singleGoods having been set by a 4007 reply.
				if (buyCarInfo != null) {
					Log.i("b", "a");
					List<Goods> listGoods = buyCarInfo.getProduct();
					Log.i("b", "a");
					productall = "";
					for (int i = 0; i < listGoods.size(); i++) {
						Log.i("b", "a");
						Log.i("商品详情", listGoods.get(i).toString());
						Goods data = listGoods.get(i);
						// Each item becomes ten "|"-separated fields followed by ",", e.g. items A
						// and B give "A|…|vatR," then "A|…|vatR,B|…|vatR,".
						productall += data.getProduct_id() + "|"
								+ data.getName() + "|" + data.getModel() + "|"
								+ data.getQuantity() + "|" + data.getPrice()
								+ "|" + data.getDutiablePrice() + "|"
								+ data.getConsumptionTaxS() + "|"
								+ data.getConsumptionTaxR() + "|"
								+ data.getVATS() + "|" + data.getVATR() + ",";

					}
					Log.i("b", "a");
					// Drops the trailing comma left by the loop, so "A…,B…," becomes "A…,B…".
					productall = productall.substring(0,
							productall.length() - 1);
					orderStock = buyCarInfo.getStock();
					totalweight = buyCarInfo.getTotalweight();
					totalfreight = buyCarInfo.getTotalfreight();
					totaltax = buyCarInfo.getTotaltax();
					totalmoney = buyCarInfo.getTotalmoney();
				} else {

					Log.i("a", "a");
					// A single item uses the same ten-field layout with no trailing comma, so it
					// needs no trimming.
					productall = singleGoods.getProduct_id() + "|"
							+ singleGoods.getName() + "|"
							+ singleGoods.getModel() + "|"
							+ singleGoods.getQuantity() + "|"
							+ singleGoods.getPrice() + "|"
							+ singleGoods.getDutiablePrice() + "|"
							+ singleGoods.getConsumptionTaxS() + "|"
							+ singleGoods.getConsumptionTaxR() + "|"
							+ singleGoods.getVATS() + "|"
							+ singleGoods.getVATR();
					orderStock = singleGoods.getStock();
					totalweight = singleGoods.getTotalweight();
					totalfreight = singleGoods.getTotalfreight();
					totaltax = singleGoods.getTotaltax();
					totalmoney = singleGoods.getTotalmoney();
				}
				Log.i("", productall);
				saveOrder(orderStock, totalweight, totalfreight, totaltax,
						totalmoney, productall);
			} else {
				showToast("请填写收货地址");
			}
			break;
		}
	}
}
