/*
 * Tests the cart, checkout and payment flows against the mall and shop APIs. It covers guest carts
 * kept in App's three stock-type lists, the cart tab of HomeActivity, CheckShoppingInfoActivity,
 * ShippingAddressActivity in picking mode, and SelectPayTypeActivity. Server state such as cart
 * items, addresses and orders is seeded with direct POSTs carrying a token from
 * ShopTestSupport.login. Screens are then built with Robolectric and their texts compared with
 * amounts worked out from those seeds. Started activities are only recorded, so each test takes
 * the recorded intent and builds the next screen itself. A few tests check NumberUtils and
 * PayResult directly.
 */
package com.example.happ;

import static com.example.happ.ShopTestSupport.await;
import static com.example.happ.ShopTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.happ.activity.CheckShoppingInfoActivity;
import com.example.happ.activity.GoodDetailActivity;
import com.example.happ.activity.HomeActivity;
import com.example.happ.activity.SelectPayTypeActivity;
import com.example.happ.activity.ShippingAddressActivity;
import com.example.happ.alipay.PayResult;
import com.example.happ.common.App;
import com.example.happ.fragment.CartFragment;
import com.example.happ.model.Goods;
import com.example.happ.model.Order;
import com.example.happ.model.ShippingAddress;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.NumberUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

	/**
	 * Cart calls go to the MALL prefix, while addresses, orders, cards and user calls go to SHOP.
	 */
	private static final String MALL = "https://www.mall.example/index.php?route=api2/";
	private static final String SHOP = "https://www.shop.example/index.php?route=api2/";

	@Before
	public void setUp() {
		ShopTestSupport.shop();
	}

	@Test
	public void cartByStockTypeAndGuestCartSentUpAfterLogin() throws Exception {
		// Goods are added to App's guest lists before login, as the detail screen does for a
		// signed-out user.
		App app = App.getInstance();
		app.getStockupGoods().add(goods("101", "2"));
		app.getConsolidationGoods().add(goods("102", "1"));
		app.getDirectmailGoods().add(goods("104", "1"));
		View cart = openCart().getView();
		// Tab counts add up quantities, so one product with quantity 2 shows as (2).
		assertEquals("备货商品(2)", text(cart, R.id.rb_good_beihuo));
		assertEquals("集货商品(1)", text(cart, R.id.rb_good_jihuo));
		assertEquals("直邮商品(1)", text(cart, R.id.rb_good_zhiyou));
		// The total covers the selected stock-up tab: 2 × ￥14.00 for product 101 gives ￥28.00.
		assertEquals("￥28.00", text(cart, R.id.tv_totalNum));
		assertEquals("X 2", text(row(cart, R.id.lv_cards_list, 0), R.id.tv_num));

		String token = ShopTestSupport.login().getToken();
		// The broadcast tells the cart to send the guest lists to the server. The wait lasts until
		// the local lists are emptied.
		LocalBroadcastManager.getInstance(cart.getContext()).sendBroadcast(new Intent("ISLOGINED"));
		await(() -> app.getStockupGoods().isEmpty() && app.getDirectmailGoods().isEmpty());
		// stocksum2 matches the stock-up tab's 2, which fits the stock "2" used for stock-up goods
		// throughout this class.
		JSONObject server = JsonUtil.parseJsonObject(post(MALL + "productdo/showcart", "token", token).getData());
		assertEquals(2, server.getInt("stocksum2"));
		assertEquals(1, server.getInt("stocksum1"));
		assertEquals(1, server.getInt("stocksum3"));
		assertTrue(app.getConsolidationGoods().isEmpty());
		await(() -> "直邮商品(1)".equals(text(cart, R.id.rb_good_zhiyou)));
		// Switching tabs shows product 102 alone, whose single unit gives the ￥29.90 total.
		cart.findViewById(R.id.rb_good_jihuo).performClick();
		assertEquals("Select 黄油曲奇 Butter Cookies 454g", text(row(cart, R.id.lv_cards_list, 0), R.id.tv_name));
		assertEquals("￥29.90", text(cart, R.id.tv_totalNum));
	}

	@Test
	public void deleteCartItemThroughDialog() throws Exception {
		// Product 101 × 1 and 103 × 2 give a stock-up count of 3.
		String token = loginWithCart("101", "1", "103", "2");
		View cart = openCart().getView();
		await(() -> "备货商品(3)".equals(text(cart, R.id.rb_good_beihuo)));
		// Row 0 is product 101, as the server check after the delete confirms.
		row(cart, R.id.lv_cards_list, 0).findViewById(R.id.ll_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("从购物车删除商品[Select 黑巧克力 Dark Chocolate 2.88kg]?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// 103 × 2 remains, so the count drops to 2 and one row is left.
		await(() -> "备货商品(2)".equals(text(cart, R.id.rb_good_beihuo)));
		assertEquals(1, ((ListView) cart.findViewById(R.id.lv_cards_list)).getAdapter().getCount());
		JSONObject server = JsonUtil.parseJsonObject(post(MALL + "productdo/showcart", "token", token).getData());
		assertFalse(server.getJSONObject("stock2").has("101"));
		assertTrue(server.getJSONObject("stock2").has("103"));

		// once the session has ended elsewhere, the server refuses and the item stays
		post(SHOP + "user/modpass", "token", token, "oldpassword", ShopTestSupport.PASSWORD, "newpassword", "abc456");
		// The password change ends the token's session, so this delete is refused with the
		// login-required toast and the cart is unchanged.
		row(cart, R.id.lv_cards_list, 0).findViewById(R.id.ll_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("备货商品(2)", text(cart, R.id.rb_good_beihuo));
		assertEquals(1, ((ListView) cart.findViewById(R.id.lv_cards_list)).getAdapter().getCount());
	}

	@Test
	public void checkOutFromCart() {
		// 101 × 2 at ￥14.00 plus 103 × 1 give ￥117.00, so 103 costs ￥89.00. With ￥10.00 freight
		// and ￥13.92 tax the total is ￥140.92.
		String token = loginWithCart("101", "2", "103", "1");
		addAddress(token, "张三");
		CartFragment cartFragment = openCart();
		View cart = cartFragment.getView();
		await(() -> "备货商品(3)".equals(text(cart, R.id.rb_good_beihuo)));
		// The pay button passes the active tab's stock type as the "stock" extra.
		cart.findViewById(R.id.btnPay).performClick();
		Intent next = shadowOf(cartFragment.getActivity()).getNextStartedActivity();
		assertEquals("2", next.getStringExtra("stock"));
		CheckShoppingInfoActivity check = Robolectric.buildActivity(CheckShoppingInfoActivity.class, next).setup().get();
		View screen = check.getWindow().getDecorView();
		// The totals come from a server reply, so the wait lasts until the grand total is filled.
		await(() -> text(screen, R.id.tv_allpay).length() > 0);
		assertEquals("张三", text(screen, R.id.tv_name));
		assertEquals("广东省 深圳市 南山区 科技园1号", text(screen, R.id.tv_address));
		assertEquals("￥117.00", text(screen, R.id.tv_sumAmount));
		assertEquals("￥10.00", text(screen, R.id.tv_freight));
		assertEquals("￥13.92", text(screen, R.id.tv_taxfee));
		assertEquals("￥140.92", text(screen, R.id.tv_allpay));
		View first = row(screen, R.id.lv_check_good_list, 0);
		assertEquals("Select 黑巧克力 Dark Chocolate 2.88kg", text(first, R.id.tv_name));
		assertEquals("￥14.00", text(first, R.id.tv_price));
		assertEquals("2", text(first, R.id.tv_num));
	}

	@Test
	public void buyNowFromGoodsDetail() {
		addAddress(ShopTestSupport.login().getToken(), "张三");
		// The detail screen loads product 104 named by the extra.
		Intent intent = new Intent(App.getInstance(), GoodDetailActivity.class).putExtra("product_id", "104");
		GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
		View page = detail.getWindow().getDecorView();
		await(() -> text(page, R.id.good_name).length() > 0);
		// Plus raises the quantity from 1 to 2, so the buy intent carries "2": 2 × ￥199.00 =
		// ￥398.00, and adding ￥87.16 tax gives ￥485.16.
		detail.findViewById(R.id.rl_plus).performClick();
		detail.findViewById(R.id.buy_it_now).performClick();
		Intent next = shadowOf(detail).getNextStartedActivity();
		assertEquals("2", next.getStringExtra("quantity"));
		CheckShoppingInfoActivity check = Robolectric.buildActivity(CheckShoppingInfoActivity.class, next).setup().get();
		View screen = check.getWindow().getDecorView();
		await(() -> text(screen, R.id.tv_allpay).length() > 0);
		assertEquals("￥398.00", text(screen, R.id.tv_sumAmount));
		assertEquals("￥0.00", text(screen, R.id.tv_freight));
		assertEquals("￥87.16", text(screen, R.id.tv_taxfee));
		assertEquals("￥485.16", text(screen, R.id.tv_allpay));
		assertEquals("Select 红葡萄酒 Red Wine 750ml", text(row(screen, R.id.lv_check_good_list, 0), R.id.tv_name));
	}

	@Test
	public void changeShippingAddressAtCheckout() {
		String token = loginWithCart("101", "1");
		addAddress(token, "张三");
		addAddress(token, "李四");
		CheckShoppingInfoActivity check = openCheckout();
		View screen = check.getWindow().getDecorView();
		await(() -> "张三".equals(text(screen, R.id.tv_name)));
		check.findViewById(R.id.tv_changeAddress).performClick();
		// The "dingdan" extra opens the address list in picking mode, where tapping a row returns
		// it instead of editing it.
		Intent pick = shadowOf(check).getNextStartedActivityForResult().intent;
		assertEquals("dingdan", pick.getStringExtra("dingdan"));
		ShippingAddressActivity addresses = Robolectric.buildActivity(ShippingAddressActivity.class, pick).setup().get();
		ListView list = ((PullToRefreshListView) addresses.findViewById(R.id.list_shipping_address)).getRefreshableView();
		// Only data rows are counted, leaving out the header and footer views the list adds.
		await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
		// The position is offset by the header count, so header + 1 picks the second address.
		list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
		assertTrue(addresses.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
		// The list's result intent is handed back to checkout, which switches the shown receiver.
		shadowOf(check).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
		await(() -> "李四".equals(text(screen, R.id.tv_name)));
		assertEquals("更改地址", text(screen, R.id.tv_changeAddress));
	}

	@Test
	public void submitOrder() throws Exception {
		String token = loginWithCart("101", "2");
		addAddress(token, "张三");
		CheckShoppingInfoActivity check = openCheckout();
		View screen = check.getWindow().getDecorView();
		await(() -> "张三".equals(text(screen, R.id.tv_name)));
		((EditText) check.findViewById(R.id.et_msg)).setText("请尽快发货");
		check.findViewById(R.id.tv_submit).performClick();
		// Submitting saves the order asynchronously, so the wait lasts until the next activity has
		// been recorded.
		await(() -> shadowOf(check).peekNextStartedActivity() != null);
		Intent pay = shadowOf(check).getNextStartedActivity();
		assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
		Order order = (Order) pay.getSerializableExtra("order");
		// The order is passed to the pay screen as a Serializable extra, and its total for two of
		// product 101 is 41.33.
		assertEquals("41.33", order.getTotal());
		assertTrue(check.isFinishing());
		// The new order appears in the server's unpaid list with the typed comment.
		JSONObject unpaid = JsonUtil.parseJsonObject(post(SHOP + "order", "token", token, "state_type", "state_new")
				.getData()).getJSONArray("orderlist").getJSONObject(0);
		assertEquals(order.getOrder_id(), unpaid.getString("order_id"));
		assertEquals("请尽快发货", unpaid.getString("comment"));
	}

	@Test
	public void checkoutRefusesEmptyTabAndMissingAddress() {
		loginWithCart("101", "1");
		View cart = openCart().getView();
		await(() -> "备货商品(1)".equals(text(cart, R.id.rb_good_beihuo)));
		// The direct-mail tab is empty, so the pay button only shows an alert.
		cart.findViewById(R.id.rb_good_zhiyou).performClick();
		cart.findViewById(R.id.btnPay).performClick();
		assertEquals("请挑选商品后提交订单", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		CheckShoppingInfoActivity check = openCheckout();
		View screen = check.getWindow().getDecorView();
		await(() -> text(screen, R.id.tv_allpay).length() > 0);
		// With no address saved, checkout labels the link for adding one and refuses to submit.
		assertEquals("新增地址", text(screen, R.id.tv_changeAddress));
		check.findViewById(R.id.tv_submit).performClick();
		assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(check).getNextStartedActivity());
	}

	@Test
	public void payByDepositWithPayPassword() throws Exception {
		String token = ShopTestSupport.login().getToken();
		// placeOrder gives an unpaid order of 41.33. Deposit payment is preselected, with its
		// password field shown and a balance of 500.00.
		SelectPayTypeActivity pay = openPay(placeOrder(token));
		View screen = pay.getWindow().getDecorView();
		assertTrue(((CompoundButton) pay.findViewById(R.id.rb_advance_deposit)).isChecked());
		assertEquals(View.VISIBLE, pay.findViewById(R.id.lay_payPsw).getVisibility());
		assertEquals("￥500.00", text(screen, R.id.tv_available_balance));
		((EditText) pay.findViewById(R.id.edt_pay_psw)).setText("654321");
		pay.findViewById(R.id.btn_use).performClick();
		await(() -> "支付密码不正确".equals(ShadowToast.getTextOfLatestToast()));
		// After a wrong pay password the pay area stays visible.
		assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_pay).getVisibility());

		((EditText) pay.findViewById(R.id.edt_pay_psw)).setText(ShopTestSupport.PAY_PASSWORD);
		pay.findViewById(R.id.btn_use).performClick();
		await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, pay.findViewById(R.id.ll_pay).getVisibility());
		assertEquals("￥41.33", text(screen, R.id.tv_pay_money));
		// 500.00 − 41.33 = 458.67 remains, the same balance the server's card reply reports below.
		assertEquals("￥458.67", text(screen, R.id.tv_usable));
		assertEquals("￥0.00", text(screen, R.id.tv_need_pay));
		assertEquals(1, JsonUtil.parseJsonObject(post(SHOP + "order", "token", token, "state_type", "state_pay")
				.getData()).getJSONArray("orderlist").length());
		assertEquals("458.67", JsonUtil.parseJsonObject(post(SHOP + "card", "token", token).getData())
				.getString("yucunkuan"));
	}

	@Test
	public void payByAlipay() throws Exception {
		String token = ShopTestSupport.login().getToken();
		Order order = placeOrder(token);
		SelectPayTypeActivity pay = openPay(order);
		pay.findViewById(R.id.btn_submit).performClick();
		// While deposit is still selected, the submit button only shows a toast.
		assertEquals("使用支付宝支付", ShadowToast.getTextOfLatestToast());
		pay.findViewById(R.id.rb_zhifubao).performClick();
		assertFalse(((CompoundButton) pay.findViewById(R.id.rb_advance_deposit)).isChecked());
		assertEquals(View.GONE, pay.findViewById(R.id.lay_payPsw).getVisibility());
		pay.findViewById(R.id.btn_submit).performClick();
		// By default the Alipay step reports failure, so the screen closes and the order stays
		// unpaid.
		await(() -> "支付失败了！".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(pay.isFinishing());
		assertEquals(1, JsonUtil.parseJsonObject(post(SHOP + "order", "token", token, "state_type", "state_new")
				.getData()).getJSONArray("orderlist").length());

		// This switches the PayTask answer to paid, and the finally block restores failure so
		// later tests see the default.
		PayTask.answerPaidForTest(true);
		try {
			SelectPayTypeActivity paid = openPay(order);
			paid.findViewById(R.id.rb_zhifubao).performClick();
			paid.findViewById(R.id.btn_submit).performClick();
			await(() -> "付款成功，请等待发货".equals(ShadowToast.getTextOfLatestToast()));
			assertTrue(paid.isFinishing());
		} finally {
			PayTask.answerPaidForTest(false);
		}
	}

	@Test
	public void numberUtilsIsDecimalExact() {
		// The zero delta demands exact decimal results, where plain double arithmetic gives
		// 0.30000000000000004 for 0.1 + 0.2.
		assertEquals(0.3, NumberUtils.add(0.1, 0.2), 0);
		assertEquals(89.7, NumberUtils.multiply(29.9, 3.0), 0);
		// Converting 29.9f through its string "29.9" gives the double 29.9, so the product is
		// still exactly 89.7.
		assertEquals(89.7, NumberUtils.multiply(Double.valueOf("" + 29.9f), 3.0), 0);
		assertEquals(0.1, NumberUtils.subtract(1.0, 0.9), 0);
		// The string overload adds "2" and "3" as integers, giving 5.
		assertEquals(Integer.valueOf(5), NumberUtils.add("2", "3"));
	}

	@Test
	public void payResultReadsStatus() {
		// The status is read from the braces after resultStatus wherever that key sits in the
		// string, and it is null when the key is absent.
		assertEquals("9000", new PayResult("resultStatus={9000};result={out_trade_no=\"1\"};memo={}").getResultStatus());
		assertEquals("6001", new PayResult("resultStatus={6001};result={};memo={用户取消}").getResultStatus());
		assertEquals("8000", new PayResult("memo={};resultStatus={8000};result={}").getResultStatus());
		assertNull(new PayResult("result={};memo={}").getResultStatus());
	}

	/** A goods entry as the detail screen puts it in a guest cart. */
	private static Goods goods(String productId, String quantity) {
		// The product is fetched from the server and parsed into the same model the app uses, then
		// given the cart quantity.
		Goods goods = JsonUtil.parseObject(post(SHOP + "index/product", "product_id", productId).getData(), Goods.class);
		goods.setQuantity(quantity);
		return goods;
	}

	/** Signs in and puts product id / quantity pairs in the server cart, as the detail screen does. */
	private static String loginWithCart(String... pairs) {
		// Arguments come in product id and quantity pairs, so the count must be even, and every
		// pair goes into stock "2".
		String token = ShopTestSupport.login().getToken();
		for (int i = 0; i < pairs.length; i += 2) {
			post(MALL + "productdo/getcart", "token", token, "product_id", pairs[i], "quantity", pairs[i + 1],
					"stock", "2");
		}
		return token;
	}

	private static void addAddress(String token, String name) {
		// No area ids are sent, only names, and the checkout screen joins those names with the
		// street.
		post(SHOP + "address/add", "token", token, "fullname", name, "mob_phone", "13900000000", "country", "广东省",
				"city", "深圳市", "area", "南山区", "address", "科技园1号");
	}

	/** An unpaid order of two 101 (41.33), as the checkout screen saves it. */
	private static Order placeOrder(String token) {
		// It also puts two of product 101 in the server cart, then saves the order against the
		// first listed address.
		post(MALL + "productdo/getcart", "token", token, "product_id", "101", "quantity", "2", "stock", "2");
		addAddress(token, "张三");
		List<ShippingAddress> addresses = JsonUtil.parseList(post(SHOP + "address/listaddress", "token", token)
				.getData(), ShippingAddress.class);
		return JsonUtil.parseObject(post(SHOP + "order/saveorder", "token", token, "address_id",
				String.valueOf(addresses.get(0).getAddress_id()), "stock", "2", "productlist", "101|x|SC-101|2")
				.getData(), Order.class);
	}

	private static CartFragment openCart() {
		// The tab index is set before the activity is built so HomeActivity opens directly on the
		// cart.
		HomeActivity.selectedTab = 2;
		return Robolectric.buildActivity(HomeActivity.class).setup().get().cartFragment;
	}

	private static CheckShoppingInfoActivity openCheckout() {
		// Stock "2" makes checkout use the stock-up cart seeded by loginWithCart.
		Intent intent = new Intent(App.getInstance(), CheckShoppingInfoActivity.class).putExtra("stock", "2");
		return Robolectric.buildActivity(CheckShoppingInfoActivity.class, intent).setup().get();
	}

	private static SelectPayTypeActivity openPay(Order order) {
		Intent intent = new Intent(App.getInstance(), SelectPayTypeActivity.class).putExtra("order", order);
		return Robolectric.buildActivity(SelectPayTypeActivity.class, intent).setup().get();
	}

	/** A list row as the list's adapter draws it. */
	private static View row(View root, int listId, int position) {
		ListView list = root.findViewById(listId);
		// getView with no convertView builds a fresh row from the adapter, so it works even when
		// the list has not laid its children out.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
