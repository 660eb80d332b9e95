/*
 * Keeps login details and several cart and purchase caches as strings in one private
 * SharedPreferences file, behind a singleton. init must run once with a Context before
 * getInstance, which throws otherwise. The constructor fills the static prefs and editor fields
 * that all accessors share. Each setter writes one key and commits at once, and each getter reads
 * the same key, returning an empty string or false when nothing was stored.
 */
package com.example.happ.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {

	public static final String PREFS_FILE = "saveInfo";

	private static final String USERNAME_KEY = "username";
	private static final String PASSWORD_KEY = "password";
	private static final String AUTO_LOGIN_KEY = "isAutoLogin";
	private static final String LOGIN_DATA_KEY = "loginData";

	private static SharedPreferences prefs;
	private static UserPrefs instance;
	private static SharedPreferences.Editor editor;

	/**
	 * 购物车临时缓存
	 */
	private static final String TEMPORARY_GOODSCART_KEY = "temporary_goodscart";
	
	/**
	 * 套装购买临时缓存key
	 */
	private static final String STOCKUP_GOODS_KEY = "stockup_goods";
	
	/**
	 * 组合购买临时缓存key
	 */
	private static final String GOODSCONSOLIDATION_GOODS_KEY = "goodsconsolidation_goods";
	
	/**
	 * 立即购买临时缓存key
	 */
	private static final String DIRECTMAIL_GOODS_KEY = "directmail_goods";

	/**
	 * 初始化预设数据
	 */
	private UserPrefs(Context context) {
		// MODE_PRIVATE keeps the file to this app, and the single Editor is reused for every
		// write.
		prefs = context.getSharedPreferences(PREFS_FILE,
				Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	/**
	 * 获取单例
	 */
	public static UserPrefs getInstance() {
		if (instance != null) {
			return instance;
		} else {
			// getInstance takes no Context, so it cannot create the instance and instead requires
			// that init has already run.
			throw new RuntimeException("please init first!");
		}
	}

	/**
	 * 使用context获取实例
	 */
	public synchronized static void init(Context context) {
		// Because init is synchronized and checks for an existing instance, only the first call
		// creates it, and Contexts passed later are ignored.
		if (instance == null) {
			instance = new UserPrefs(context);
		}
	}
	
	
	/**
	 * 保存用户名
	 */
	public void setUsername(String value) {
		editor.putString(USERNAME_KEY, value);
		// commit writes synchronously, so the value is stored by the time the setter returns.
		editor.commit();
	}

	/**
	 * 获取用户名
	 */
	public String getUsername() {
		// Returns an empty string when no username has been saved.
		return prefs.getString(USERNAME_KEY, "");
	}

	/**
	 * 保存密码
	 */
	public void setPassword(String value) {
		editor.putString(PASSWORD_KEY, value);
		editor.commit();
	}

	/**
	 * 获取密码
	 */
	public String getPassword() {
		return prefs.getString(PASSWORD_KEY, "");
	}

	/**
	 * 保存自动登录状态
	 */
	public void setAutoLogin(boolean value) {
		editor.putBoolean(AUTO_LOGIN_KEY, value);
		editor.commit();
	}

	/**
	 * 获取自动登录状态
	 */
	public boolean isAutoLogin() {
		// Auto-login stays off until setAutoLogin(true) has been stored.
		return prefs.getBoolean(AUTO_LOGIN_KEY, false);
	}

	/**
	 * 保存登录数据
	 */
	public void setLoginData(String value) {
		editor.putString(LOGIN_DATA_KEY, value);
		editor.commit();
	}
	
	/**
	 * 保存购物车临时缓存数据
	 */
	public void setTemporaryGoodsCart(String value){
		// The cart cache is stored as an opaque string, and callers are left to parse it.
		editor.putString(TEMPORARY_GOODSCART_KEY, value);
		editor.commit();
	}

	/**
	 * 获取登录数据
	 */
	public String getLoginData() {
		return prefs.getString(LOGIN_DATA_KEY, "");
	}
	
	/**
	 * 获取购物车临时缓存数据
	 */
	public String getTemporaryGoodsCart(){
		return prefs.getString(TEMPORARY_GOODSCART_KEY, "");
	}
	
	/**
	 * 保存套装购买临时缓存数据
	 */
	public void setStockupGoods(String value){
		editor.putString(STOCKUP_GOODS_KEY, value);
		editor.commit();
	}
	
	/**
	 * 获取套装购买临时缓存数据
	 */
	public String getStockupGoods(){
		return prefs.getString(STOCKUP_GOODS_KEY, "");
	}
	
	/**
	 * 保存组合购买临时缓存数据
	 */
	public void setGoodsConsolidationGoods(String value){
		editor.putString(GOODSCONSOLIDATION_GOODS_KEY, value);
		editor.commit();
	}

	
	/**
	 * 获取组合购买临时缓存数据
	 */
	public String getGoodsConsolidationGoods(){
		return prefs.getString(GOODSCONSOLIDATION_GOODS_KEY, "");
	}
	
	/**
	 * 保存立即购买临时缓存数据
	 */
	public void setDirectmailGoods(String value){
		editor.putString(DIRECTMAIL_GOODS_KEY, value);
		editor.commit();
	}
	
	/**
	 * 获取立即购买临时缓存数据
	 */
	public String getDirectmailGoods(){
		return prefs.getString(DIRECTMAIL_GOODS_KEY, "");
	}
}
