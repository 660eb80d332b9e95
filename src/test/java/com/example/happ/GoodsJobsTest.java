/*
 * Drives the goods screens through Robolectric: the category result grid with its sub-category and
 * sort popups, keyword search with paging, the goods detail screen, favourites, and the server and
 * guest carts. The category and search screens share a PullToRefreshGridView; names reads the
 * goods from its adapter, and popupList fetches the filter bar's latest popup so a row can be
 * clicked in it. pullUp fakes a finger drag to load the next page. frames advances the main looper
 * so layouts and posted work happen before views are touched. Detail tests start from detail, or
 * from loaded when they need the goods' data in place first.
 */
package com.example.happ;

import static com.example.happ.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.happ.activity.GoodDetailActivity;
import com.example.happ.activity.LoginActivity;
import com.example.happ.activity.SearchGoodsCagetoryResultActivity;
import com.example.happ.activity.SearchGoodsResultActivity;
import com.example.happ.common.App;
import com.example.happ.customview.CycleViewPager;
import com.example.happ.model.Goods;
import com.example.happ.model.LoginData;
import com.example.happ.util.UserPrefs;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Goods of a category, keyword search, goods detail, favourites and the cart (server
 * and guest), against the shop stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

	@Before
	public void setUp() {
		// Each test starts from a newly prepared shop; a test that needs a user logs in itself.
		ShopTestSupport.shop();
	}

	@Test
	public void categoryListsItsGoodsAndFiltersBySubCategory() {
		// the category tree passes parent and category of a level-2 row; the home page's tiles pass a top category only
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGoodsCagetoryResultActivity.class)
				.putExtra("category_id", "1080");
		// Only category_id is passed, as a home page tile would.
		Activity activity = Robolectric.buildActivity(SearchGoodsCagetoryResultActivity.class, intent).setup().get();
		PullToRefreshGridView grid = activity.findViewById(R.id.pull_refresh_grid);
		ShopTestSupport.await(() -> names(grid).size() == 3);
		// Name and price sit on consecutive lines of the same cell.
		assertTrue(screen(activity).contains("Select 黑巧克力 Dark Chocolate 2.88kg\n￥14.00"));
		// In category mode the search_bar view is hidden and the searchbar view is shown.
		assertEquals(View.GONE, activity.findViewById(R.id.search_bar).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.searchbar).getVisibility());

		assertEquals(Mode.DISABLED, grid.getMode()); // a single page: nothing to pull up
		assertNull(shadowOf(activity).getNextStartedActivity()); // the search box does not jump at start
		// The title's search button opens keyword search.
		activity.findViewById(R.id.imb_categorysearch_title).performClick();
		assertEquals(SearchGoodsResultActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// The category popup lists the sub-categories in the order checked below.
		activity.findViewById(R.id.view_select_category).performClick();
		assertTrue(ShopTestSupport.visibleTexts(popupList()).contains("休闲零食\n粮油调味"));
		// Clicks the first popup row holding that text, as a user picking it would.
		shadowOf(popupList()).clickFirstItemContainingText("粮油调味");
		ShopTestSupport.await(() -> names(grid).size() == 1);
		assertEquals("Select 橄榄油 Olive Oil 1L", names(grid).get(0));
		// The reloaded grid must lay out before getChildAt(0) returns a cell.
		frames();
		GridView cells = grid.getRefreshableView();
		// Position 0 is the single olive oil cell, whose product_id 103 goes to the detail screen.
		cells.performItemClick(cells.getChildAt(0), 0, 0);
		assertEquals("103", shadowOf(activity).getNextStartedActivity().getStringExtra("product_id"));
	}

	@Test
	public void sortReordersTheCategoryGoods() {
		// Both parent_id and category_id are passed, as the category tree does for a level-two
		// row.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGoodsCagetoryResultActivity.class)
				.putExtra("parent_id", "1080").putExtra("category_id", "1081");
		Activity activity = Robolectric.buildActivity(SearchGoodsCagetoryResultActivity.class, intent).setup().get();
		PullToRefreshGridView grid = activity.findViewById(R.id.pull_refresh_grid);
		ShopTestSupport.await(() -> names(grid).size() == 2);
		assertTrue(names(grid).get(0).startsWith("Select 黑巧克力"));

		// The sort popup offers six keys, in this order.
		activity.findViewById(R.id.view_select_order).performClick();
		assertTrue(ShopTestSupport.visibleTexts(popupList()).contains("默认\n销量\n人气\n价格\n评论数\n上架时间"));
		shadowOf(popupList()).clickFirstItemContainingText("销量");
		// Sorting by sales moves 黄油曲奇 to the top and pushes 黑巧克力 from first to second.
		ShopTestSupport.await(() -> names(grid).get(0).startsWith("Select 黄油曲奇"));
		assertTrue(names(grid).get(1).startsWith("Select 黑巧克力"));
	}

	@Test
	public void pullingUpLoadsTheCategorysNextPage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGoodsCagetoryResultActivity.class)
				.putExtra("category_id", "1086");
		Activity activity = Robolectric.buildActivity(SearchGoodsCagetoryResultActivity.class, intent).setup().get();
		PullToRefreshGridView grid = activity.findViewById(R.id.pull_refresh_grid);
		ShopTestSupport.await(() -> names(grid).size() == 4);
		// Pull from end is on because more goods follow the first page.
		assertEquals(Mode.PULL_FROM_END, grid.getMode());
		pullUp(grid);
		ShopTestSupport.await(() -> names(grid).size() == 6);
		// Index 4 is the first goods of the second page.
		assertEquals("蜂蜡唇膏 Beeswax Lip Balm", names(grid).get(4));
	}

	@Test
	public void keywordSearchFindsGoodsPagesAndRefusesAnEmptyKeyword() {
		Activity activity = Robolectric.buildActivity(SearchGoodsResultActivity.class).setup().get();
		PullToRefreshGridView grid = activity.findViewById(R.id.pull_refresh_grid);
		// The empty keyword is refused before any request, so the toast is read at once.
		activity.findViewById(R.id.btn_search).performClick();
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

		((EditText) activity.findViewById(R.id.et_homeactivty_search_content)).setText("select");
		activity.findViewById(R.id.btn_search).performClick();
		ShopTestSupport.await(() -> names(grid).size() == 4);
		assertTrue(screen(activity).contains("Select 黑巧克力 Dark Chocolate 2.88kg"));
		pullUp(grid);
		// A pull adds the second page: 4 + 4 = 8.
		ShopTestSupport.await(() -> names(grid).size() == 8);
		assertEquals("Select 麦卢卡蜂蜜 Manuka Honey 500g", names(grid).get(7));
		pullUp(grid);
		// A third pull finds nothing more and says so.
		assertEquals("无数据", ShadowToast.getTextOfLatestToast());

		// the sort starts the hits again from page 1, cheapest first
		activity.findViewById(R.id.view_select_order).performClick();
		// Sorting discards the two loaded pages and reloads page one only.
		shadowOf(popupList()).clickFirstItemContainingText("价格");
		ShopTestSupport.await(() -> names(grid).size() == 4 && names(grid).get(3).startsWith("Select 深海鱼油"));

		// a new keyword's hits come in the default order, on the next page too
		((EditText) activity.findViewById(R.id.et_homeactivty_search_content)).setText("g");
		activity.findViewById(R.id.btn_search).performClick();
		// Two pages of 4 + 2 goods for this keyword, the second page reached by pullUp.
		ShopTestSupport.await(() -> names(grid).size() == 4 && names(grid).get(2).startsWith("Select 婴儿奶粉"));
		pullUp(grid);
		ShopTestSupport.await(() -> names(grid).size() == 6);
		assertEquals("花粉 Bee Pollen 250g", names(grid).get(5));

		// a category picked after a sort lists its goods in the default order, on the next page too
		activity.findViewById(R.id.view_select_order).performClick();
		// A sort is set first, so the category pick below must drop it.
		shadowOf(popupList()).clickFirstItemContainingText("价格");
		ShopTestSupport.await(() -> names(grid).size() == 4 && names(grid).get(0).startsWith("Select 黑巧克力"));
		activity.findViewById(R.id.view_select_category).performClick();
		shadowOf(popupList()).clickFirstItemContainingText("大牌保健");
		// The category's first page holds four goods; the pull adds one, 4 + 1 = 5.
		ShopTestSupport.await(() -> names(grid).size() == 4 && names(grid).get(0).startsWith("蜂王浆"));
		pullUp(grid);
		ShopTestSupport.await(() -> names(grid).size() == 5);
		assertEquals("蜂蜜皂 Honey Soap", names(grid).get(4));
	}

	@Test
	public void searchAfterAMissKeepsSortAndCategoryWorking() {
		Activity activity = Robolectric.buildActivity(SearchGoodsResultActivity.class).setup().get();
		PullToRefreshGridView grid = activity.findViewById(R.id.pull_refresh_grid);
		EditText box = activity.findViewById(R.id.et_homeactivty_search_content);
		// A keyword with an '&' that matches no goods.
		box.setText("Oil&Vinegar");
		activity.findViewById(R.id.btn_search).performClick();
		ShopTestSupport.await(() -> "没有找到相关商品".equals(ShadowToast.getTextOfLatestToast()));
		// A miss leaves the grid empty instead of showing the previous hits.
		assertEquals(0, names(grid).size());

		box.setText("巧克力");
		activity.findViewById(R.id.btn_search).performClick();
		// A search after the miss works again, here with a single hit.
		ShopTestSupport.await(() -> names(grid).size() == 1);
		box.setText("select");
		activity.findViewById(R.id.btn_search).performClick();
		ShopTestSupport.await(() -> names(grid).size() == 4);
		activity.findViewById(R.id.view_select_order).performClick();
		shadowOf(popupList()).clickFirstItemContainingText("销量");
		// Sorting the new hits by sales puts 保湿面霜 first.
		ShopTestSupport.await(() -> names(grid).get(0).startsWith("Select 保湿面霜"));

		// the hits' categories: picking one lists that category's goods
		activity.findViewById(R.id.view_select_category).performClick();
		// The category popup now lists the categories of the current hits.
		shadowOf(popupList()).clickFirstItemContainingText("酒水饮料");
		ShopTestSupport.await(() -> names(grid).size() == 1 && names(grid).get(0).startsWith("Select 红葡萄酒"));

		// searching again sorts the hits, not the picked category
		activity.findViewById(R.id.btn_search).performClick();
		ShopTestSupport.await(() -> names(grid).size() == 4);
		activity.findViewById(R.id.view_select_order).performClick();
		shadowOf(popupList()).clickFirstItemContainingText("价格");
		ShopTestSupport.await(() -> names(grid).size() == 4 && names(grid).get(3).startsWith("Select 深海鱼油"));
	}

	@Test
	public void detailShowsTheGoodsAndCountsWithinStock() {
		GoodDetailActivity activity = detail("108");
		// The name is awaited; every other field is filled by the same answer, so they are read
		// directly.
		ShopTestSupport.await(() -> text(activity, R.id.good_name).equals("Select 麦卢卡蜂蜜 Manuka Honey 500g"));
		assertEquals("￥268.00", text(activity, R.id.good_price));
		assertEquals("库存5瓶", text(activity, R.id.tv_quantity));
		// The cart badge starts at 0 for a guest with an empty cart.
		assertEquals("0", text(activity, R.id.tv_car));
		// The description is loaded into the WebView as HTML, with its image URL as the server
		// gives it.
		assertTrue(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data
				.contains("<p>UMF10+ 麦卢卡蜂蜜。<img src='http://www.shop.example/image/goods/108-1.png?w=640&h=640'></p>"));
		CycleViewPager pager = (CycleViewPager) activity.getSupportFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);
		assertEquals(4, pager.getViewPager().getAdapter().getCount()); // 2 images + the wrap copies

		// Six presses of plus stop at 5, the stock shown above.
		for (int i = 0; i < 6; i++) {
			activity.findViewById(R.id.rl_plus).performClick();
		}
		assertEquals("5", text(activity, R.id.et_item_count));
		// Six presses of minus stop at 1, never 0.
		for (int i = 0; i < 6; i++) {
			activity.findViewById(R.id.rl_discount).performClick();
		}
		assertEquals("1", text(activity, R.id.et_item_count));
	}

	@Test
	public void favouriteIsAddedOnceThenAnsweredAsKnown() {
		LoginData login = ShopTestSupport.login();
		GoodDetailActivity activity = loaded("101");
		// The second click asks again, and the server answers that the goods are already a
		// favourite.
		activity.findViewById(R.id.iv_collect).performClick();
		ShopTestSupport.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		activity.findViewById(R.id.iv_collect).performClick();
		ShopTestSupport.await(() -> "此商品您已收藏".equals(ShadowToast.getTextOfLatestToast()));
		// The favourite is on the server's wishlist for this user.
		assertTrue(ShopTestSupport.post("https://www.shop.example/index.php?route=api2/wishlist",
				"token", login.getToken()).getData().contains("\"product_id\":\"101\""));
	}

	@Test
	public void userAddsToTheServerCart() {
		LoginData login = ShopTestSupport.login();
		// Seeds the user's server cart with one unit of product 104, so the badge starts at 1.
		ShopTestSupport.post("https://www.shop.example/index.php?route=api2/productdo/getcart", "token",
				login.getToken(), "product_id", "104", "quantity", "1", "stock", "3");
		GoodDetailActivity activity = loaded("101");
		ShopTestSupport.await(() -> text(activity, R.id.tv_car).equals("1")); // the server's cart
		// Raises the count from 1 to 2, so add_car adds 2 units: badge 1 + 2 = 3.
		activity.findViewById(R.id.rl_plus).performClick();
		activity.findViewById(R.id.add_car).performClick();
		ShopTestSupport.await(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("3", text(activity, R.id.tv_car));
		// The server's cart total agrees with the badge.
		assertTrue(ShopTestSupport.post("https://www.shop.example/index.php?route=api2/productdo/sumcartproduct",
				"token", login.getToken()).getData().contains("\"quantity\":\"3\""));
	}

	@Test
	public void guestAddsToTheLocalCartOfTheStockType() {
		GoodDetailActivity activity = loaded("102"); // stock type 1: consolidation
		// A guest's add succeeds locally at once, so the toast is read without await.
		activity.findViewById(R.id.add_car).performClick();
		assertEquals("添加临时购物车成功", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.rl_plus).performClick();
		// Count 1 from the first add plus 2 now: one local entry with quantity 3, not two entries.
		activity.findViewById(R.id.add_car).performClick();
		assertEquals("3", text(activity, R.id.tv_car));
		List<Goods> consolidation = App.getInstance().getConsolidationGoods();
		assertEquals(1, consolidation.size());
		assertEquals("3", consolidation.get(0).getQuantity());
		// The guest cart is also saved to preferences as JSON.
		assertTrue(UserPrefs.getInstance().getGoodsConsolidationGoods().contains("\"quantity\":\"3\""));
		// Only the list for this goods' stock type grows; the other two stay empty.
		assertTrue(App.getInstance().getStockupGoods().isEmpty());
		assertTrue(App.getInstance().getDirectmailGoods().isEmpty());

		// a new screen counts the local cart for its badge
		GoodDetailActivity other = loaded("104");
		// A second screen on other goods counts the saved local cart for its badge.
		assertEquals("3", text(other, R.id.tv_car));
	}

	@Test
	public void guestIsSentToLoginAndUnknownGoodsAreReported() {
		GoodDetailActivity activity = loaded("101");
		// A guest tapping favourite gets a login prompt, not a request.
		activity.findViewById(R.id.iv_collect).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您还未登陆，是否前往登陆？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the dialog's click start the login screen before the check.
		frames();
		assertEquals(LoginActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		detail("999");
		// A product id the server does not know ends in the server-error toast.
		ShopTestSupport.await(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Builds the detail screen for one product without waiting for its data.
	 */
	private static GoodDetailActivity detail(String productId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class)
				.putExtra("product_id", productId);
		return Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
	}

	/**
	 * Returns once the name shows, i.e. the detail answer has arrived.
	 */
	private static GoodDetailActivity loaded(String productId) {
		GoodDetailActivity activity = detail(productId);
		ShopTestSupport.await(() -> text(activity, R.id.good_name).length() > 0);
		return activity;
	}


	/**
	 * All visible texts of the whole window, joined by line breaks.
	 */
	private static String screen(Activity activity) {
		return ShopTestSupport.visibleTexts(activity.getWindow().getDecorView());
	}

	/** The goods names in the grid, in the order shown. */
	private static List<String> names(PullToRefreshGridView grid) {
		// The adapter may still be null before the first load; the list is then empty. Items are
		// cast to Goods.
		Adapter adapter = grid.getRefreshableView().getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			names.add(((Goods) adapter.getItem(i)).getName());
		}
		return names;
	}

	/** The list of the popup just shown below the filter bar. */
	private static ListView popupList() {
		frames();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup.getContentView().findViewById(R.id.lv_pop);
	}

	/** Lets the screen lay out and draw what changed. */
	private static void frames() {
		// Moves the main looper clock on 300 ms, running everything due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	/** A finger scrolls the grid to its end, then pulls up from there and lets go. */
	private static void pullUp(PullToRefreshGridView grid) {
		frames();
		grid.getRefreshableView().setSelection(grid.getRefreshableView().getCount() - 1);
		frames();
		long t = SystemClock.uptimeMillis();
		// The drag starts 5 px above the grid's bottom edge, at its horizontal middle.
		float x = grid.getWidth() / 2f, y = grid.getHeight() - 5;
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// Twenty moves of 15 px each pull up 20 × 15 = 300 px, with event times rising by 1 ms.
		for (int i = 1; i <= 20; i++) {
			grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y - i * 15, 0));
		}
		// Release at the full 300 px pull.
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 21, MotionEvent.ACTION_UP, x, y - 300, 0));
	}
}
