/*
 * Drives the order screens end to end against the shop server that ShopTestSupport starts. setUp
 * resets server and app, signs in and saves one address, and placeOrder, paidOrder and
 * shippedOrder build orders in a chosen state through the same HTTP routes the app uses. Each test
 * then opens OrderListActivity or OrderDetailActivity and checks what the six pager tabs or the
 * detail show. Tab views are found by their fragment tags and rows by scanning laid-out list
 * children for an order number. Every wait goes through await so the app's requests can come back,
 * and serverList reads the server's own view of a state to confirm the screens.
 */
package com.example.happ;

import static com.example.happ.ShopTestSupport.await;
import static com.example.happ.ShopTestSupport.post;
import static com.example.happ.ShopTestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.example.happ.activity.OrderDetailActivity;
import com.example.happ.activity.OrderListActivity;
import com.example.happ.activity.SelectPayTypeActivity;
import com.example.happ.model.ALLGoodOrderList;
import com.example.happ.model.BaseModel;
import com.example.happ.model.CheckInfo;
import com.example.happ.model.Goods;
import com.example.happ.model.Order;
import com.example.happ.util.JsonUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

/** My orders by state, cancelling, paying, confirming receipt and the order detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class OrderJobsTest {

	/**
	 * Helpers and tests append a path such as order/saveorder to this prefix and post a form
	 * there.
	 */
	private static final String ROUTE = "https://www.shop.example/index.php?route=api2/";
	/**
	 * Pager positions of the six order tabs; tab() builds the fragment tag from the pager id and
	 * one of these.
	 */
	private static final int ALL = 0, TO_PAY = 1, TO_SHIP = 2, TO_RECEIVE = 3, COMPLETED = 4, CANCELLED = 5;

	private ShopServer shop;
	private String token;
	private String addressId;
	/**
	 * Controller of the list most recently opened by openOrders; tests use it to pause, stop and
	 * destroy that list before opening another.
	 */
	private ActivityController<OrderListActivity> opened;

	/**
	 * Each test starts from a reset shop and app, a signed-in token and one address, whose fields
	 * reappear on the detail screen joined by spaces.
	 */
	@Before
	public void setUp() throws Exception {
		shop = ShopTestSupport.shop();
		token = ShopTestSupport.login().getToken();
		post(ROUTE + "address/add", "token", token, "fullname", "张三", "mob_phone", "13900001111",
				"country", "广东省", "city", "深圳市", "area", "南山区", "address", "科技园1号");
		// The id of the first address the server lists is used for every order the helpers place.
		addressId = new JSONArray(post(ROUTE + "address/listaddress", "token", token).getData()).getJSONObject(0)
				.getString("address_id");
	}

	/** Buys one goods now and saves the order, with the parameters CheckShoppingInfoActivity sends. */
	private Order placeOrder(String productId) {
		// nowbuy prices one unit of the goods for the saved address; its product carries the stock
		// and totals that saveorder is sent.
		CheckInfo info = JsonUtil.parseObject(post(ROUTE + "productdo/nowbuy", "token", token, "product_id",
				productId, "stock", "1", "quantity", "1", "address_id", addressId).getData(), CheckInfo.class);
		Goods g = info.getProduct();
		// Ten fields joined by '|' in a fixed order: id, name, model, quantity, price, dutiable
		// price, the two consumption-tax values and the two VAT values.
		String productList = g.getProduct_id() + "|" + g.getName() + "|" + g.getModel() + "|" + g.getQuantity() + "|"
				+ g.getPrice() + "|" + g.getDutiablePrice() + "|" + g.getConsumptionTaxS() + "|"
				+ g.getConsumptionTaxR() + "|" + g.getVATS() + "|" + g.getVATR();
		BaseModel saved = post(ROUTE + "order/saveorder", "token", token, "address_id", addressId, "stock",
				g.getStock(), "comment", "请尽快发货", "totalweight", g.getTotalweight(), "totalfreight",
				g.getTotalfreight(), "totaltax", g.getTotaltax(), "totalmoney", g.getTotalmoney(), "productlist",
				productList);
		// The server's message becomes the failure text, so a refused save says why.
		assertEquals(saved.getMessage(), 200, saved.getCode());
		return JsonUtil.parseObject(saved.getData(), Order.class);
	}

	/**
	 * An order placed and then paid with the account's pay password, sending its total, order
	 * number and id; any answer code other than 200 fails the test.
	 */
	private Order paidOrder(String productId) {
		Order order = placeOrder(productId);
		assertEquals(200, post(ROUTE + "order/orderpay", "token", token, "password", ShopTestSupport.PAY_PASSWORD,
				"totalmoney", order.getTotal(), "order_sn", order.getOrder_sn(), "order_id", order.getOrder_id())
				.getCode());
		return order;
	}

	/**
	 * A paid order moved on to shipped by the server's own ship call, which must report true.
	 */
	private Order shippedOrder(String productId) {
		Order order = paidOrder(productId);
		assertTrue(shop.ship(order.getOrder_id()));
		return order;
	}

	/** The order numbers the server lists under a state, page 1. */
	private String serverList(String stateType) {
		ALLGoodOrderList list = JsonUtil.parseObject(
				post(ROUTE + "order", "token", token, "page", "1", "state_type", stateType).getData(),
				ALLGoodOrderList.class);
		// Each order number is followed by a space and callers check with contains; a page with no
		// orderlist gives an empty string.
		StringBuilder sns = new StringBuilder();
		if (list.getOrderlist() != null) {
			list.getOrderlist().forEach(o -> sns.append(o.getOrder_sn()).append(' '));
		}
		return sns.toString();
	}

	/** My orders as the settings tab opens it, once every tab has its first answer. */
	private OrderListActivity openOrders() {
		// setup() takes the activity through create, start and resume, so the tab fragments begin
		// loading at once.
		opened = Robolectric.buildActivity(OrderListActivity.class).setup();
		OrderListActivity activity = opened.get();
		// The six tabs are awaited in turn; a tab counts as loaded once its tv_no view is visible
		// or its list adapter holds more than 2 entries.
		for (int i = 0; i < 6; i++) {
			// Copied into an effectively final local so the lambda can read it.
			int tab = i;
			await(() -> tab(activity, tab).findViewById(R.id.tv_no).getVisibility() == View.VISIBLE
					|| list(activity, tab).getAdapter() != null && list(activity, tab).getAdapter().getCount() > 2);
		}
		return activity;
	}

	private static View tab(OrderListActivity activity, int position) {
		// If no fragment carries that tag, fragment is null and getView throws, failing the test.
		Fragment fragment = activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
		return fragment.getView();
	}

	private static ListView list(OrderListActivity activity, int position) {
		// The pull-to-refresh wrapper holds the real ListView, which getRefreshableView hands
		// back.
		return ((PullToRefreshListView) tab(activity, position).findViewById(R.id.pull_refresh_list_orderlist))
				.getRefreshableView();
	}

	private static String texts(OrderListActivity activity, int position) {
		return visibleTexts(tab(activity, position));
	}

	/** The row of an order in a tab, as laid out on screen. */
	private static View row(OrderListActivity activity, int position, String orderSn) {
		// Only children laid out on screen are scanned, which is why the class asks for a 4000dp
		// tall window: a whole page of rows fits, and an order scrolled out of view counts as not
		// shown.
		ListView list = list(activity, position);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (visibleTexts(list.getChildAt(i)).contains(orderSn)) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError(orderSn + " not shown in tab " + position);
	}

	private static void awaitText(OrderListActivity activity, int position, String text, boolean shown) {
		// Holds when the tab's visible text contains text exactly as shown asks; passing false
		// waits for the text to vanish.
		BooleanSupplier done = () -> texts(activity, position).contains(text) == shown;
		await(done);
	}

	/** A finger dragging the list up from its end and letting go. */
	private static void pullUp(View view) {
		// One timestamp serves every event; the finger goes down at y 1200 and moves up 500 pixels
		// to 700 in five steps, at x 100.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 1200, 0));
		for (int y : new int[] { 1150, 1100, 1050, 900, 700 }) {
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		// The release at the last move's point ends the gesture.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 700, 0));
	}

	private static void answerDialog(int button) {
		// Always the most recently shown dialog, so call this right after the click that opens it;
		// button is tv_yes or tv_no.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
	}

	/**
	 * Seven orders in five states, listed newest first five to a page: page 1 of the 全部 tab holds
	 * newest, cancelled, shipped, paid and more[1], while the two oldest, unpaid and more[0], only
	 * come with page 2.
	 */
	@Test
	public void ordersAppearInTheTabOfTheirState() {
		Order unpaid = placeOrder("101");
		Order[] more = { placeOrder("101"), placeOrder("101") };
		Order paid = paidOrder("102");
		Order shipped = shippedOrder("103");
		Order cancelled = placeOrder("104");
		// Cancelled through the server route directly, before any screen opens.
		post(ROUTE + "order/cancel", "token", token, "order_id", cancelled.getOrder_id());
		Order newest = placeOrder("105");

		OrderListActivity activity = openOrders();

		// The whole window's text, which takes in the screen title as well as the tabs.
		assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains("我的订单"));
		String all = texts(activity, ALL);
		assertTrue(all.contains(more[1].getOrder_sn()) && all.contains(cancelled.getOrder_sn()));
		assertFalse(all.contains(unpaid.getOrder_sn()) || all.contains(more[0].getOrder_sn()));
		// visibleTexts of a single row, so the state text belongs to that order and not to a
		// neighbour.
		assertTrue(visibleTexts(row(activity, ALL, paid.getOrder_sn())).contains("已付款"));
		assertTrue(visibleTexts(row(activity, ALL, shipped.getOrder_sn())).contains("确认收货"));
		String row = visibleTexts(row(activity, ALL, newest.getOrder_sn()));
		assertTrue(row, row.contains("取消订单") && row.contains("付款") && row.contains("Fish Oil")
				&& row.contains("x 1") && row.contains("共1件商品"));
		// Pulling up at the end of the list fetches the next page of five.
		pullUp(tab(activity, ALL).findViewById(R.id.pull_refresh_list_orderlist));
		// The oldest order shows only after the pull, proving page 2 was fetched.
		awaitText(activity, ALL, unpaid.getOrder_sn(), true);

		// Four unpaid orders (unpaid, more[0], more[1], newest) fit one page of five, so no pull
		// is needed; the cancelled one does not count.
		String toPay = texts(activity, TO_PAY);
		assertTrue(toPay.contains(unpaid.getOrder_sn()) && toPay.contains(newest.getOrder_sn()));
		assertFalse(toPay.contains(paid.getOrder_sn()));
		assertTrue(texts(activity, TO_SHIP).contains(paid.getOrder_sn()));
		assertFalse(texts(activity, TO_SHIP).contains(unpaid.getOrder_sn()));
		assertTrue(visibleTexts(row(activity, TO_RECEIVE, shipped.getOrder_sn())).contains("确认收货"));
		// No order has been received, so the completed tab shows its empty text.
		assertTrue(texts(activity, COMPLETED).contains("暂无此类订单"));
		assertTrue(visibleTexts(row(activity, CANCELLED, cancelled.getOrder_sn())).contains("已取消"));

		// on a short screen, a row scrolled off and reused for another order shows that order's actions only
		RuntimeEnvironment.setQualifiers("+h300dp");
		// The window is now 300dp tall, so the newly opened list lays out only a few rows and
		// scrolling reuses row views for other orders.
		ListView rows = list(openOrders(), ALL);
		// Twelve scrolls of 100 pixels; after each, every laid-out row showing 确认收货 must belong to
		// the shipped order, the only one in that state.
		for (int step = 0; step < 12; step++) {
			rows.scrollListBy(100);
			for (int i = 0; i < rows.getChildCount(); i++) {
				String shown = visibleTexts(rows.getChildAt(i));
				assertTrue(shown, !shown.contains("确认收货") || shown.contains(shipped.getOrder_sn()));
			}
		}
	}

	/**
	 * Six paid orders: the to-ship tab's first page holds the five newest, more[0] to more[4], and
	 * first arrives only with page 2.
	 */
	@Test
	public void theToShipTabPagesOnPullUpToo() {
		Order first = paidOrder("101");
		Order[] more = { paidOrder("101"), paidOrder("101"), paidOrder("101"), paidOrder("101"), paidOrder("101") };
		OrderListActivity activity = openOrders();
		assertTrue(texts(activity, TO_SHIP).contains(more[4].getOrder_sn()));
		assertFalse(texts(activity, TO_SHIP).contains(first.getOrder_sn()));

		pullUp(tab(activity, TO_SHIP).findViewById(R.id.pull_refresh_list_orderlist));
		awaitText(activity, TO_SHIP, first.getOrder_sn(), true);
		// more[4] still shows after the pull, so page 2 was added below page 1, not in its place.
		assertTrue(texts(activity, TO_SHIP).contains(more[4].getOrder_sn()));
	}

	/**
	 * Two unpaid orders: onAll is cancelled from the 全部 tab and order from the to-pay tab, which
	 * is then left with no orders and shows its empty text.
	 */
	@Test
	public void cancellingAnUnpaidOrderFromItsRowMovesItToTheCancelledTab() {
		Order onAll = placeOrder("102");
		Order order = placeOrder("101");
		// a list closed before leaves no tab behind to update
		openOrders();
		// The first list goes through its whole lifecycle before the second opens, so the cancels
		// below happen with a closed list left behind.
		opened.pause().stop().destroy();
		OrderListActivity activity = openOrders();

		row(activity, ALL, onAll.getOrder_sn()).findViewById(R.id.tv_order_cancel).performClick();
		// The confirm dialog opened by the click; tv_yes sends the cancel.
		answerDialog(R.id.tv_yes);
		// The success toast follows the server's answer, so this wait covers the request.
		await(() -> "成功取消订单".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(visibleTexts(row(activity, ALL, onAll.getOrder_sn())).contains("已取消"));

		row(activity, TO_PAY, order.getOrder_sn()).findViewById(R.id.tv_order_cancel).performClick();
		// The dialog raised by the row's cancel names the action it will take.
		assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("取消订单"));
		answerDialog(R.id.tv_yes);
		await(() -> "成功取消订单".equals(ShadowToast.getTextOfLatestToast()));

		// The cancelled tab picks the order up without the list being reopened.
		awaitText(activity, CANCELLED, order.getOrder_sn(), true);
		awaitText(activity, TO_PAY, "暂无此类订单", true);
		assertTrue(visibleTexts(row(activity, ALL, order.getOrder_sn())).contains("已取消"));
		// the list redrawn for that change keeps the order cancelled on the 全部 tab too
		String redrawn = visibleTexts(row(activity, ALL, onAll.getOrder_sn()));
		// Cancelling the second order redraws the 全部 list; onAll must keep its cancelled state
		// there and not show its pay action again.
		assertTrue(redrawn, redrawn.contains("已取消") && !redrawn.contains("付款"));
		// The server agrees with the screen.
		assertTrue(serverList("state_cancel").contains(order.getOrder_sn()));
	}

	/**
	 * Both the row's tv_order_pay and the detail's tv_pay start SelectPayTypeActivity with the
	 * order as a Serializable extra named order.
	 */
	@Test
	public void payingFromARowOrTheDetailOpensThePayScreenWithThatOrder() {
		Order order = placeOrder("102");
		OrderListActivity activity = openOrders();

		row(activity, TO_PAY, order.getOrder_sn()).findViewById(R.id.tv_order_pay).performClick();
		// peek leaves the intent queued; the get on the next line takes it off.
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent pay = shadowOf(activity).getNextStartedActivity();
		assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(order.getOrder_sn(), ((Order) pay.getSerializableExtra("order")).getOrder_sn());

		// A separate detail screen opened by order id, so the second check compares order_id.
		OrderDetailActivity detail = openDetail(order);
		detail.findViewById(R.id.tv_pay).performClick();
		await(() -> shadowOf(detail).peekNextStartedActivity() != null);
		pay = shadowOf(detail).getNextStartedActivity();
		assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(order.getOrder_id(), ((Order) pay.getSerializableExtra("order")).getOrder_id());
	}

	/**
	 * Same shape as the cancel test for shipped orders: onAll is confirmed from 全部 and order from
	 * the to-receive tab, which then shows its empty text.
	 */
	@Test
	public void confirmingReceiptMovesAShippedOrderToCompleted() {
		Order onAll = shippedOrder("104");
		Order order = shippedOrder("103");
		openOrders();
		opened.pause().stop().destroy();
		OrderListActivity activity = openOrders();

		row(activity, ALL, onAll.getOrder_sn()).findViewById(R.id.tv_order_shouhuo).performClick();
		answerDialog(R.id.tv_yes);
		await(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(visibleTexts(row(activity, ALL, onAll.getOrder_sn())).contains("已收货"));

		row(activity, TO_RECEIVE, order.getOrder_sn()).findViewById(R.id.tv_order_shouhuo).performClick();
		assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您确定要收货吗？"));
		answerDialog(R.id.tv_yes);
		await(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()));

		awaitText(activity, COMPLETED, order.getOrder_sn(), true);
		awaitText(activity, TO_RECEIVE, "暂无此类订单", true);
		assertTrue(visibleTexts(row(activity, ALL, order.getOrder_sn())).contains("已收货"));
		// the list redrawn for that change keeps the order received on the 全部 tab too
		String redrawn = visibleTexts(row(activity, ALL, onAll.getOrder_sn()));
		// After the redraw onAll keeps its received state and no longer offers 确认收货.
		assertTrue(redrawn, redrawn.contains("已收货") && !redrawn.contains("确认收货"));
		assertTrue(serverList("state_success").contains(order.getOrder_sn()));
	}

	private OrderDetailActivity openDetail(Order order) {
		// Only the id is passed; the order number appears once the screen has the server's order,
		// which is what the wait looks for.
		Intent intent = new Intent().putExtra("order_id", order.getOrder_id());
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
		await(() -> visibleTexts(detail.getWindow().getDecorView()).contains(order.getOrder_sn()));
		return detail;
	}

	/**
	 * The detail reached through the row's button shows the server's order; cancelling it finishes
	 * the detail and updates the list that stayed open.
	 */
	@Test
	public void theDetailShowsTheServersOrderAndCancelsItFromThere() {
		Order order = placeOrder("105");
		OrderListActivity activity = openOrders();

		row(activity, ALL, order.getOrder_sn()).findViewById(R.id.btn_detail_order).performClick();
		// The click starts the detail at once, so the intent is taken without waiting.
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
		// The started intent is replayed into a real detail activity, carrying whatever extras the
		// row put in it.
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
		await(() -> visibleTexts(detail.getWindow().getDecorView()).contains(order.getOrder_sn()));
		String shown = visibleTexts(detail.getWindow().getDecorView());
		assertTrue(shown, shown.contains("订单详情") && shown.contains("未付款") && shown.contains("张三")
				&& shown.contains("13900001111") && shown.contains("广东省 深圳市 南山区 科技园1号")
				&& shown.contains("Fish Oil") && shown.contains("￥" + order.getTotalmoney())
				&& shown.contains("请尽快发货") && shown.contains("取消订单") && shown.contains("付款"));
		// An unpaid order offers no receipt action and shows no waybill.
		assertFalse(shown.contains("确认收货") || shown.contains("运单号"));

		// No dialog is answered here; the detail finishes once the cancel has gone through.
		detail.findViewById(R.id.tv_cancel).performClick();
		await(detail::isFinishing);
		assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
		assertTrue(serverList("state_cancel").contains(order.getOrder_sn()));
		// The list opened before the detail follows the change while it stays open.
		awaitText(activity, CANCELLED, order.getOrder_sn(), true);
		awaitText(activity, TO_PAY, "暂无此类订单", true);
		assertTrue(visibleTexts(row(activity, ALL, order.getOrder_sn())).contains("已取消"));

		// paid in full by deposit, the order keeps its total
		Order paid = paidOrder("106");
		String paidShown = visibleTexts(openDetail(paid).getWindow().getDecorView());
		// The amount sits on the line after its label because visibleTexts ends every TextView's
		// text with a newline.
		assertTrue(paidShown, paidShown.contains("已付款") && paidShown.contains("总金额：\n￥" + paid.getTotalmoney()));
	}

	/**
	 * A shipped order's detail shows a waybill made of SF and the order number and offers receipt
	 * but not cancel; tv_take_over confirms with no dialog answered, and the open list follows.
	 */
	@Test
	public void aShippedOrdersDetailShowsItsWaybillAndConfirmsReceipt() {
		Order order = shippedOrder("106");
		OrderListActivity activity = openOrders();
		OrderDetailActivity detail = openDetail(order);
		String shown = visibleTexts(detail.getWindow().getDecorView());
		assertTrue(shown, shown.contains("已发货") && shown.contains("运单号：SF" + order.getOrder_sn())
				&& shown.contains("信息来源:顺丰速运") && shown.contains("确认收货"));
		assertFalse(shown.contains("取消订单"));

		detail.findViewById(R.id.tv_take_over).performClick();
		await(detail::isFinishing);
		assertTrue(serverList("state_success").contains(order.getOrder_sn()));
		awaitText(activity, COMPLETED, order.getOrder_sn(), true);
		awaitText(activity, TO_RECEIVE, "暂无此类订单", true);
		assertTrue(visibleTexts(row(activity, ALL, order.getOrder_sn())).contains("已收货"));
	}

	/**
	 * Two refusals that must change nothing: declining the confirm dialog, and a cancel the server
	 * rejects.
	 */
	@Test
	public void refusedOrDeclinedActionsLeaveTheOrderAsItWas() {
		Order stale = placeOrder("101");
		Order kept = placeOrder("102");
		OrderListActivity activity = openOrders();

		// Declining the question sends nothing.
		row(activity, TO_PAY, kept.getOrder_sn()).findViewById(R.id.tv_order_cancel).performClick();
		answerDialog(R.id.tv_no);
		// tv_no closed the dialog, and no toast has been shown in this test at all.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());
		// The server still lists the order as new.
		assertTrue(serverList("state_new").contains(kept.getOrder_sn()));

		// An order already paid elsewhere can no longer be cancelled: the server's refusal is shown.
		post(ROUTE + "order/orderpay", "token", token, "password", ShopTestSupport.PAY_PASSWORD,
				"order_id", stale.getOrder_id());
		// The list still shows stale under to-pay, since it was paid straight on the server; the
		// app's cancel then meets the server's refusal.
		row(activity, TO_PAY, stale.getOrder_sn()).findViewById(R.id.tv_order_cancel).performClick();
		answerDialog(R.id.tv_yes);
		await(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
		// The refused order stays in the to-pay tab while the server lists it as paid.
		assertTrue(texts(activity, TO_PAY).contains(stale.getOrder_sn()));
		assertTrue(serverList("state_pay").contains(stale.getOrder_sn()));
	}
}
