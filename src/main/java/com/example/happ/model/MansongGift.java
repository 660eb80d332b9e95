/*
 * Describes one gift under a promotion rule: the rule id, a price and a disprice, an add count,
 * and the gift goods' name, id, image, image URL, storage and URL. Every field, including the
 * amounts and counts, is a String, and unset fields are null. Arithmetic such as comparing price
 * with disprice therefore needs a null check and parsing by the caller. Getters and setters pass
 * values straight through, and toString lists every field.
 */
package com.example.happ.model;

public class MansongGift extends BaseModel {
	  private String rule_id ;
	/**
	 * Amounts are held as text, so "10.00" and "10" are different strings though equal as numbers;
	 * compare them only after parsing.
	 */
	private String price ;
	private String addcount;
	private String disprice;
	private String mansong_goods_name;
	private String goods_id;
	private String goods_image;
	private String goods_image_url;
	/**
	 * Kept as text like addcount, so comparing the two needs parsing; comparing the strings
	 * directly orders "9" after "10".
	 */
	private String goods_storage;
	private String goods_url; 
	public String getAddcount() {
		return addcount;
	}
	public String getDisprice() {
		return disprice;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public String getGoods_image() {
		return goods_image;
	}
	public String getGoods_image_url() {
		return goods_image_url;
	}
	public String getGoods_storage() {
		return goods_storage;
	}
	public String getGoods_url() {
		return goods_url;
	}
	public String getMansong_goods_name() {
		return mansong_goods_name;
	}
	public String getPrice() {
		return price;
	}
	public String getRule_id() {
		return rule_id;
	}
	public void setAddcount(String addcount) {
		this.addcount = addcount;
	}
	public void setDisprice(String disprice) {
		this.disprice = disprice;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public void setGoods_image(String goods_image) {
		this.goods_image = goods_image;
	}
	public void setGoods_image_url(String goods_image_url) {
		this.goods_image_url = goods_image_url;
	}
	public void setGoods_storage(String goods_storage) {
		this.goods_storage = goods_storage;
	}
	public void setGoods_url(String goods_url) {
		this.goods_url = goods_url;
	}
	public void setMansong_goods_name(String mansong_goods_name) {
		this.mansong_goods_name = mansong_goods_name;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setRule_id(String rule_id) {
		this.rule_id = rule_id;
	}
	@Override
	public String toString() {
		return "MansongGift [rule_id=" + rule_id + ", price=" + price
				+ ", addcount=" + addcount + ", disprice=" + disprice
				+ ", mansong_goods_name=" + mansong_goods_name + ", goods_id="
				+ goods_id + ", goods_image=" + goods_image
				+ ", goods_image_url=" + goods_image_url + ", goods_storage="
				+ goods_storage + ", goods_url=" + goods_url + "]";
	}
	  
}
