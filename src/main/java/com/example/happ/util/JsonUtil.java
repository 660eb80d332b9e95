/*
 * Converts JSON text into model objects and back, mostly through one Gson instance created when
 * the class loads. The auto parsers check the first non-blank character to choose between a list
 * parse and a single-object parse. The list parsers split a JSON array into element strings and
 * hand each one to the single-object parsers. parseBaseModel and parseBuyStep1 instead read known
 * keys by hand through org.json.
 */
package com.example.happ.util;

import android.text.TextUtils;
import android.util.Log;

import com.example.happ.model.BaseModel;
import com.example.happ.model.BuyStep1;
import com.example.happ.model.StrTime;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 */
public class JsonUtil {

	private static Gson gson = null;
	
	private static final String TAG = "JsonUtil";

	static {
		// Runs once at class load, so gson is already set for every other method.
		if (gson == null) {
			gson = new Gson();
		}
	}

	private JsonUtil() {
	}
	
	public static BaseModel parseBaseModel(String json){
		BaseModel baseModel = new BaseModel();
		JSONObject jsonObject = parseJsonObject(json);
		// The opt getters return 0 or an empty string for missing keys instead of throwing, and
		// data is kept as raw text so it can be parsed later.
		baseModel.setCode(jsonObject.optInt("code"));
		baseModel.setMessage(jsonObject.optString("message"));
		baseModel.setData(jsonObject.optString("data"));
		return baseModel;
	}

	public static <T> T parseList(String json, Class<?> cls) {
		List<Object> lst = new ArrayList<Object>();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				// getString yields each element as text, with objects re-serialized, and
				// parseObject then maps that text to cls with Gson.
				String item = arr.getString(i);
				lst.add(parseObject(item, cls));
			}
		} catch (JSONException e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
		return (T) lst;
	}

	public static <T> T parseListByName(String json, String className) {
		List<Object> lst = new ArrayList<Object>();
		try {
			JSONArray arr = new JSONArray(json);
			for (int i = 0; i < arr.length(); i++) {
				String item = arr.getString(i);
				lst.add(parseObjectByName(item, className));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return (T) lst;
	}

	public static String toJson(Object obj) {
		String json = null;
		if (gson != null) {
			json = gson.toJson(obj);
		}
		return json;
	}

	public static <T> T parseObject(String json, Class<?> cls) {
		T t = null;
		if (gson != null) {
			// Null or empty input yields null without calling Gson.
			if (!TextUtils.isEmpty(json)) {
				t =(T) gson.fromJson(json, cls);
			}
		}
		return t;
	}

	public static <T> T parseObjectByName(String json, String className) {
		Class<?> cls;
		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException e) {
			// An unknown class name falls back to Object, so Gson produces its generic maps, lists
			// and primitives.
			cls = Object.class;
			e.printStackTrace();
		}
		return parseObject(json, cls);
	}

	public static JSONObject parseJsonObject(String json) {
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(json);

		} catch (JSONException e) {
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
		return jsonObj;
	}

	public static <T> T parseAuto(String json, Class cls) {
		// For example, "  [{...}]" trims to start with '[' and goes to parseList, while "{...}"
		// goes to parseObject.
		return json.trim().startsWith("[") ? parseList(json, cls)
				: parseObject(json, cls);
	}

	public static <T> T parseAutoByName(String json, String className) {
		return json.trim().startsWith("[") ? parseListByName(json,
				className) : parseObjectByName(json, className);
	}

	public static Map<?, ?> parseMap(String json) {
		Map<?, ?> map = null;
		if (gson != null) {
			// The TypeToken subclass captures Map<?, ?>, so Gson sees the generic type at runtime.
			Type type = new MapTypeToken().getType();
			map = gson.fromJson(json, type);
		}
		return map;
	}

	/**
	 * 结算第一步
	 */
	public static BuyStep1 parseBuyStep1(String json) {
		BuyStep1 buyStep1 = new BuyStep1();
		JSONObject jsonObject = parseJsonObject(json);
		JSONObject datas = jsonObject.optJSONObject("datas");
		JSONObject store_cart_list = datas
				.optJSONObject("store_cart_list");
		// Takes only the entry under the first key the iterator returns; any other store entries
		// are not read.
		store_cart_list = store_cart_list.optJSONObject(store_cart_list.keys().next());
		buyStep1.setStore_goods_total((store_cart_list.optDouble("store_goods_total")));
		buyStep1.setFreight(store_cart_list.optDouble("freight"));
		buyStep1.setStore_name(store_cart_list.optString("store_name"));
		buyStep1.setStore_id(store_cart_list.optInt("store_id"));
		buyStep1.setFreight_hash(datas.optString("freight_hash"));
		buyStep1.setAvailable_predeposit(datas.optString("available_predeposit"));
		datas.optJSONObject("address_info");
		buyStep1.setIfshow_offpay(datas.optString("ifshow_offpay"));
		buyStep1.setVat_hash(datas.optString("vat_hash"));
		JSONObject inv_info = datas.optJSONObject("inv_info");
		buyStep1.setInv_info_content(inv_info.optString("content"));
		buyStep1.setStr_date(datas.optString("str_date"));
		// str_time is read back as text and then parsed as a JSON array of StrTime.
		buyStep1.setStr_time_list(parseList(datas.optString("str_time"), StrTime.class));
		return buyStep1;
	}

}
