/*
 * Covers app launch through SplashActivity, HomeActivity's tabs and back-to-exit, the home page
 * grids and banner, the category tree, the settings rows, logout and the contact number. Most
 * tests start with startHome, which waits until both the hot goods grid and the level-two category
 * list hold items and then lets a frame lay them out. click and clickItem press a view or a list
 * item and return the next activity the home screen started, which tests check for its target
 * class and extras. The home page test also clears the banner through ShopServer and runs a local
 * HttpServer set as HTTP proxy, to check the retry message.
 */
package com.example.happ;

import static com.example.happ.ShopTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.happ.activity.HomeActivity;
import com.example.happ.activity.LoginActivity;
import com.example.happ.activity.OrderListActivity;
import com.example.happ.activity.SearchGoodsCagetoryResultActivity;
import com.example.happ.activity.SearchGoodsResultActivity;
import com.example.happ.activity.SplashActivity;
import com.example.happ.common.App;
import com.example.happ.customview.CycleViewPager;
import com.example.happ.model.Goods;
import com.example.happ.model.GoodsCart;
import com.example.happ.model.GoodsCategory;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

/** Launch and tabs, home page, category tree, log out, contact number. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

	@Before
	public void setUp() {
		// Each test starts from a newly prepared shop and no login unless it logs in itself.
		ShopTestSupport.shop();
	}

	/** HomeActivity as the splash starts it, once the home page and the category tree have loaded. */
	private static ActivityController<HomeActivity> startHome() {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity home = controller.get();
		// Both the home page's goods and the category tree must load before a test touches them.
		ShopTestSupport.await(() -> grid(home, R.id.gv_home_hot_goods).getAdapter().getCount() > 0
				&& grid(home, R.id.categoryIIListView).getAdapter().getCount() > 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a frame lays the lists out
		return controller;
	}

	/**
	 * Returns any AdapterView by id, so grids and lists share it.
	 */
	private static AdapterView<?> grid(Activity activity, int id) {
		return (AdapterView<?>) activity.findViewById(id);
	}

	/**
	 * Idles the main looper after the click so posted work runs, then returns the started intent,
	 * or null if none.
	 */
	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static Intent clickItem(Activity activity, int id, int position) {
		// No item view is passed and the id equals the position; unlike click, nothing is idled
		// afterwards.
		grid(activity, id).performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}


	@Test
	public void launcherSplashRestoresTemporaryCartAndHandsOverToHome() {
		GoodsCart cart = new GoodsCart();
		// A stock of 2 marks this cart so its restore can be told apart.
		cart.setStock(2);
		UserPrefs.getInstance().setTemporaryGoodsCart(JsonUtil.toJson(Arrays.asList(cart)));
		// The launcher intent resolves to SplashActivity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.example.happ");
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		// The saved cart is back in App while the splash is being set up.
		assertEquals(2, App.getInstance().getCartList().get(0).getStock());
		// After 3 s of looper time the splash has started home and is finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(HomeActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void tabsSwitchAndBackTwiceSavesCartAndExits() {
		HomeActivity home = startHome().get();
		View homePage = home.findViewById(R.id.gv_home);
		View category = home.findViewById(R.id.vSelectcategoryView);
		assertTrue(homePage.isShown());
		assertFalse(category.isShown());

		// The 分类 tab button shows the category view and hides the home page.
		click(home, R.id.btn_address_list);
		assertTrue(category.isShown());
		assertFalse(homePage.isShown());
		assertTrue(home.findViewById(R.id.btn_address_list).isSelected());
		click(home, R.id.btn_setting);
		// The settings tab shows its user name row.
		assertTrue(home.findViewById(R.id.tv_setting_username).isShown());
		assertFalse(category.isShown());
		click(home, R.id.btn_conversation);
		assertTrue(homePage.isShown());
		assertFalse(home.findViewById(R.id.tv_setting_username).isShown());

		// the 分类 shortcut shows the category tab
		clickItem(home, R.id.gv_home, 3);
		ShopTestSupport.await(() -> category.isShown());
		assertFalse(homePage.isShown());

		// the test clock starts at 0: the first press must come more than 2 s later
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		home.onBackPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// A cart with stock 3 is set between the two presses so its saving on exit can be told
		// apart.
		GoodsCart cart = new GoodsCart();
		cart.setStock(3);
		App.getInstance().setCartList(Arrays.asList(cart));
		home.onBackPressed();
		// The second press within 2 s finishes home.
		assertTrue(home.isFinishing());
		// Exiting wrote the current cart to preferences.
		List<GoodsCart> saved = JsonUtil.parseList(UserPrefs.getInstance().getTemporaryGoodsCart(), GoodsCart.class);
		assertEquals(3, saved.get(0).getStock());
	}

	@Test
	public void homePageShowsServerGoodsBannerAndEntries() throws Exception {
		HomeActivity home = startHome().get();
		// the search box did not take the focus at start and jump to the search screen
		assertNull(shadowOf(home).getNextStartedActivity());

		String shop = "https://www.shop.example/index.php?route=api2/index/";
		// Each pair holds an API route and, as a string, the grid that shows its goods.
		for (String[] grid : new String[][] { { "newproducts", "" + R.id.gv_home_guess_like },
				{ "hotproducts", "" + R.id.gv_home_hot_goods } }) {
			List<Goods> server = JsonUtil.parseList(ShopTestSupport.post(shop + grid[0]).getData(), Goods.class);
			AdapterView<?> shown = grid(home, Integer.parseInt(grid[1]));
			assertEquals(server.size(), shown.getAdapter().getCount());
			for (int i = 0; i < server.size(); i++) {
				// The grid shows the server's goods in the server's order.
				assertEquals(server.get(i).getProduct_id(), ((Goods) shown.getItemAtPosition(i)).getProduct_id());
			}
		}
		String texts = ShopTestSupport.visibleTexts(home.getWindow().getDecorView());
		// A goods cell's price line follows the 猜你喜欢 heading.
		assertTrue(texts, texts.contains("猜你喜欢\n￥"));
		// two banner ads and a wrap-around copy at each end
		CycleViewPager banner = (CycleViewPager) home.getSupportFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);
		assertEquals(4, banner.getViewPager().getAdapter().getCount());

		// Tapping hot goods item 1 opens detail with that item's product_id.
		assertEquals(((Goods) grid(home, R.id.gv_home_hot_goods).getItemAtPosition(1)).getProduct_id(),
				clickItem(home, R.id.gv_home_hot_goods, 1).getStringExtra("product_id"));
		assertEquals(SearchGoodsResultActivity.class.getName(),
				click(home, R.id.imb_search_title).getComponent().getClassName());
		assertEquals(LoginActivity.class.getName(), click(home, R.id.btn_main_login).getComponent().getClassName());
		// with no banner ads up, the goods still load
		ShopServer.start().clearBanner();
		startHome();

		// a network that answers with its own sign-in page: the home page asks to retry instead of looping
		HttpServer portal = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		portal.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 13);
			exchange.getResponseBody().write("<html></html>".getBytes());
			exchange.close();
		});
		portal.start();
		// The old proxy port is kept so the finally block can restore it.
		String port = System.getProperty("http.proxyPort");
		// HTTP requests now go to the portal instead of the shop.
		System.setProperty("http.proxyPort", String.valueOf(portal.getAddress().getPort()));
		try {
			Robolectric.buildActivity(HomeActivity.class).setup();
			// The HTML answer ends in the retry toast.
			ShopTestSupport.await(() -> "请检查网络重试".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			// Restored and stopped even when the await fails, so later tests reach the shop again.
			System.setProperty("http.proxyPort", port);
			portal.stop(0);
		}
	}

	@Test
	public void categoryClicksOpenThatCategorysGoodsList() {
		HomeActivity home = startHome().get();
		Intent bigName = clickItem(home, R.id.gv_home, 0);
		assertEquals(SearchGoodsCagetoryResultActivity.class.getName(), bigName.getComponent().getClassName());
		// Home page shortcut 0 opens category 1086.
		assertEquals("1086", bigName.getStringExtra("category_id"));
		// Item 1 of the hot market grid opens category 1208.
		assertEquals("1208", clickItem(home, R.id.gv_home_hot_market, 1).getStringExtra("category_id"));

		click(home, R.id.btn_address_list);
		// the first level-one category is chosen at once: its level two and hot grid show
		assertEquals("食品美味", ((GoodsCategory) grid(home, R.id.categoryIListView).getItemAtPosition(0)).getName());
		// The chosen level-one category has two level-two children and two hot goods.
		assertEquals(2, grid(home, R.id.categoryIIListView).getAdapter().getCount());
		assertTrue(home.findViewById(R.id.lay_hotTitleView).isShown());
		assertEquals(2, grid(home, R.id.gv_good_category).getAdapter().getCount());
		Intent level2 = clickItem(home, R.id.categoryIIListView, 1);
		assertEquals(SearchGoodsCagetoryResultActivity.class.getName(), level2.getComponent().getClassName());
		assertEquals("1082", level2.getStringExtra("category_id"));
		// A level-two row passes its own id and its parent's.
		assertEquals("1080", level2.getStringExtra("parent_id"));
		// a level-one category without children opens its goods at once
		assertEquals("1208", clickItem(home, R.id.categoryIListView, 1).getStringExtra("category_id"));
		// back hides the level-two list; picking a parent with children shows it again
		home.findViewById(R.id.vSelectcategoryView).requestFocus();
		// Only the key-down is sent; it alone hides the level-two list.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(home.findViewById(R.id.categoryIIListView).isShown());
		// Picking level-one row 0, which has children, shows the level-two list again.
		clickItem(home, R.id.categoryIListView, 0);
		assertTrue(home.findViewById(R.id.categoryIIListView).isShown());
	}

	@Test
	public void settingRowsOpenLoginWhenLoggedOut() {
		HomeActivity home = startHome().get();
		click(home, R.id.btn_setting);
		// Logged out, the settings name row offers login and the logout button is gone.
		assertEquals("登录/注册", text(home, R.id.tv_setting_username));
		assertEquals(View.GONE, home.findViewById(R.id.btn_logout).getVisibility());
		for (int row : new int[] { R.id.rl_setting_personalData, R.id.rl_setting_myOrder,
				R.id.rl_setting_myCollection, R.id.rl_setting_myprestore_fund, R.id.rl_setting_myinfo,
				R.id.rl_setting_accsafe, R.id.rl_setting_addressAdministration }) {
			// Each personal row opens the login screen when nobody is logged in.
			assertEquals(LoginActivity.class.getName(), click(home, row).getComponent().getClassName());
		}
	}

	@Test
	public void logoutFromSettingsClearsTheLogin() {
		// The login is in place before any home screen is built.
		String username = ShopTestSupport.login().getUsername();
		// a home screen closed before leaves no settings tab behind to redraw
		ActivityController<HomeActivity> closed = startHome();
		click(closed.get(), R.id.btn_setting);
		// Home is built again after the first is destroyed.
		closed.pause().stop().destroy();
		ActivityController<HomeActivity> controller = startHome();
		HomeActivity home = controller.get();
		// the login bar's name picks the settings tab, which the single home screen shows on resume
		assertEquals(username, text(home, R.id.tv_title_username));
		// Tapping the logged-in bar starts HomeActivity itself.
		assertEquals(HomeActivity.class.getName(), click(home, R.id.rl_main_logined).getComponent().getClassName());
		// The pause and resume run the resume step that shows the settings tab with the user's
		// name.
		controller.pause().resume();
		assertEquals(username, text(home, R.id.tv_setting_username));
		assertEquals(OrderListActivity.class.getName(),
				click(home, R.id.rl_setting_myOrder).getComponent().getClassName());

		click(home, R.id.btn_logout);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出账号?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShopTestSupport.await(() -> "登录/注册".equals(text(home, R.id.tv_setting_username)));
		assertFalse(App.getInstance().isLoggedIn());
		// Logging out clears App's login state and empties the saved login data.
		assertEquals("", UserPrefs.getInstance().getLoginData());
		// The logout button hides again.
		assertEquals(View.GONE, home.findViewById(R.id.btn_logout).getVisibility());
	}

	@Test
	public void contactNumberOpensTheDialer() {
		HomeActivity home = startHome().get();
		click(home, R.id.btn_setting);
		// The settings tab shows the contact number.
		assertTrue(text(home, R.id.tv_contact_number).contains("400-000-0000"));
		Intent dial = click(home, R.id.tv_contact_number);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dial intent carries the shown number with its dashes removed.
		assertEquals("tel:4000000000", dial.getDataString());
	}
}
