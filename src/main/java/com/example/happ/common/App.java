/*
 * Application singleton that holds process-wide state: the login data, the fetched member, a
 * temporary cart, three guest carts and the live activities. onCreate restores the login data and
 * carts from UserPrefs and starts the auto-login service when that preference is on. The setters
 * for login data and guest carts write straight back to UserPrefs as JSON. Lifecycle callbacks
 * keep the activity list current so that exitApp can finish every open screen, and getInstance
 * returns null until onCreate has run.
 */
package com.example.happ.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.happ.model.Goods;
import com.example.happ.model.GoodsCart;
import com.example.happ.model.LoginData;
import com.example.happ.model.Member;
import com.example.happ.service.AutoLoginService;
import com.example.happ.util.JsonUtil;
import com.example.happ.util.UserPrefs;
import com.lidroid.xutils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用: 登录状态, 本地购物车, 共用的HttpUtils, 打开的Activity
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {

	private static App instance;

	/**
	 * Created when the class loads, so it exists before onCreate and is shared by both base
	 * activity classes.
	 */
	private static HttpUtils httpUtils = new HttpUtils();

	/**
	 * Cleared by the base activities when a request finds no network.
	 */
	public static boolean debugMode;

	public static boolean goHomeEnabled = true;

	/**
	 * 没有版本检查: 应用启动时置为true, 闪屏页之后才进入首页
	 */
	public static boolean updateChecked;

	/**
	 * null 表示未登录
	 */
	private LoginData loginData;

	private Member member;

	/**
	 * 购物车临时缓存
	 */
	private List<GoodsCart> cartList;

	/**
	 * 未登录时的购物车: 集货(stock 1), 备货(stock 2), 直邮(stock 3)
	 */
	private List<Goods> consolidationGoods;
	private List<Goods> stockupGoods;
	private List<Goods> directmailGoods;

	/**
	 * Filled and emptied by the lifecycle callbacks below, in creation order.
	 */
	private List<Activity> activities = new ArrayList<Activity>();

	public static App getInstance() {
		return instance;
	}

	public static HttpUtils getHttpUtils() {
		return httpUtils;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// instance is set first, so code that runs later in onCreate, including the started
		// service, can reach getInstance().
		instance = this;
		updateChecked = true;
		registerActivityLifecycleCallbacks(this);
		UserPrefs.init(this);
		UserPrefs prefs = UserPrefs.getInstance();
		loginData = JsonUtil.parseObject(prefs.getLoginData(), LoginData.class);
		cartList = loadList(prefs.getTemporaryGoodsCart(), GoodsCart.class);
		consolidationGoods = loadList(prefs.getGoodsConsolidationGoods(), Goods.class);
		stockupGoods = loadList(prefs.getStockupGoods(), Goods.class);
		directmailGoods = loadList(prefs.getDirectmailGoods(), Goods.class);
		// 自动登录
		if (prefs.isAutoLogin()) {
			startService(new Intent(this, AutoLoginService.class));
		}
	}

	/**
	 * 读取保存的列表, 没有保存时为空列表
	 */
	private static <T> List<T> loadList(String json, Class<T> cls) {
		// Example: a null or empty saved string gives a new empty list instead of parsing nothing.
		return TextUtils.isEmpty(json) ? new ArrayList<T>() : JsonUtil.<List<T>>parseList(json, cls);
	}

	public LoginData getLoginData() {
		return loginData;
	}

	/**
	 * 保存登录数据, null 为退出登录
	 */
	public void setLoginData(LoginData loginData) {
		this.loginData = loginData;
		UserPrefs.getInstance().setLoginData(loginData != null ? JsonUtil.toJson(loginData) : "");
	}

	public boolean isLoggedIn() {
		return loginData != null;
	}

	public Member getMember() {
		return member;
	}

	public void setMember(Member member) {
		// Kept in memory only, unlike the login data, so it is null after a restart until set
		// again.
		this.member = member;
	}

	public List<GoodsCart> getCartList() {
		return cartList;
	}

	public void setCartList(List<GoodsCart> cartList) {
		// Kept in memory only; no code here writes the temporary cart back to preferences.
		this.cartList = cartList;
	}

	public List<Goods> getConsolidationGoods() {
		return consolidationGoods;
	}

	public void setConsolidationGoods(List<Goods> goods) {
		// null becomes an empty list before saving, so this setter never leaves the field null or
		// saves null.
		consolidationGoods = goods != null ? goods : new ArrayList<Goods>();
		UserPrefs.getInstance().setGoodsConsolidationGoods(JsonUtil.toJson(consolidationGoods));
	}

	public List<Goods> getStockupGoods() {
		return stockupGoods;
	}

	public void setStockupGoods(List<Goods> goods) {
		stockupGoods = goods != null ? goods : new ArrayList<Goods>();
		UserPrefs.getInstance().setStockupGoods(JsonUtil.toJson(stockupGoods));
	}

	public List<Goods> getDirectmailGoods() {
		return directmailGoods;
	}

	public void setDirectmailGoods(List<Goods> goods) {
		directmailGoods = goods != null ? goods : new ArrayList<Goods>();
		UserPrefs.getInstance().setDirectmailGoods(JsonUtil.toJson(directmailGoods));
	}

	/**
	 * 退出应用: 关闭所有Activity
	 */
	public void exitApp() {
		// Loops over a copy, so removals made by onActivityDestroyed cannot disturb the loop.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// Every activity is added here on creation, whatever its base class.
		activities.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

}
