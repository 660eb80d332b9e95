/*
 * Describes one promotion activity and its gifts: activity and store ids and names, an O2O flag,
 * the goods ids and name it covers, a max_add_num limit, and the gifts as MansongGift entries.
 * gifts is the only field given an initial value, an empty ArrayList, so a fresh instance returns
 * an empty list instead of null. setGifts replaces that list and accepts null.
 */
package com.example.happ.model;

import java.util.ArrayList;
import java.util.List;

public class MansongModel extends BaseModel {
	/* [mansong_id] =>满就送所属活动id*/
	private String mansong_id;
	/* [mansong_name] =>满就送活动名称*/
	private String mansong_name;
	/* [store_id] =>满就送活动店铺id*/
	private String store_id;
	/* [store_name] =>满就送活动店铺名*/
	private String store_name;
	/* [is_oto] => O2O活动标识*/
	private String is_oto;
	/* [good_ids]=>满就送商品id*/
	private String good_ids;
	/* [goods_name] => 商品名称*/
	private String goods_name;
	/**
	 * Plain int, so an unset limit reads as 0.
	 */
	private int max_add_num;
	/* [gifts]=>赠品列表*/
	private List<MansongGift> gifts = new ArrayList<MansongGift>();
	/**
	 * Returns the live list, so adding a gift through it changes this model.
	 */
	public List<MansongGift> getGifts() {
		return gifts;
	}
	public String getGood_ids() {
		return good_ids;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public String getIs_oto() {
		return is_oto;
	}
	public String getMansong_id() {
		return mansong_id;
	}
	public String getMansong_name() {
		return mansong_name;
	}
	public int getMax_add_num() {
		return max_add_num;
	}
	public String getStore_id() {
		return store_id;
	}
	public String getStore_name() {
		return store_name;
	}
	public void setGifts(List<MansongGift> gifts) {
		this.gifts = gifts;
	}
	/**
	 * Held as one String; any splitting into separate ids is left to the caller.
	 */
	public void setGood_ids(String good_ids) {
		this.good_ids = good_ids;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public void setIs_oto(String is_oto) {
		this.is_oto = is_oto;
	}
	public void setMansong_id(String mansong_id) {
		this.mansong_id = mansong_id;
	}
	public void setMansong_name(String mansong_name) {
		this.mansong_name = mansong_name;
	}
	public void setMax_add_num(int max_add_num) {
		this.max_add_num = max_add_num;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	@Override
	public String toString() {
		// Embeds each gift's own toString, so output grows with the number of gifts.
		return "MansongModel [mansong_id=" + mansong_id + ", mansong_name="
				+ mansong_name + ", store_id=" + store_id + ", store_name="
				+ store_name + ", is_oto=" + is_oto + ", good_ids=" + good_ids
				+ ", goods_name=" + goods_name + ", max_add_num=" + max_add_num
				+ ", gifts=" + gifts + "]";
	}
	
     
}
