/*
 * Describes one goods line inside an order: identifiers for buyer, goods, order, store, promotion
 * and record, plus name, image, quantity, prices, type and commission rate, all kept as Strings.
 * Fields have package access, so other classes in this package can read or change them without the
 * setters. toString prints every field, and OrderListModel's toString relies on it when printing
 * its goods list.
 */
package com.example.happ.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives a version id from
 * the class structure, and adding or removing members can make previously serialized data
 * unreadable.
 */
public class OrderExtendGoods implements Serializable{
	
	   String buyer_id;
	   String commis_rate;
	   String evalueate;
	   String goods_id;
	   String goods_image;
	   String goods_image_url;
	   String goods_name;//商品名字
	   String goods_num;//商品数量
	   /**
	    * goods_pay_price and goods_price are separate Strings; nothing here derives one from the
	    * other or from goods_num, so a change to the quantity does not update either price.
	    */
	   String goods_pay_price;//商品的价格
	   String goods_price;//商品的单价
	   String goods_type;
	   String order_id;
	   String promotions_id;
	   String rec_id;
	   String store_id;
	   

	public String getBuyer_id() {
		return buyer_id;
	}
	public String getCommis_rate() {
		return commis_rate;
	}
	public String getEvalueate() {
		return evalueate;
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
	public String getGoods_name() {
		return goods_name;
	}
	public String getGoods_num() {
		return goods_num;
	}
	public String getGoods_pay_price() {
		return goods_pay_price;
	}
	public String getGoods_price() {
		return goods_price;
	}
	public String getGoods_type() {
		return goods_type;
	}
	public String getOrder_id() {
		return order_id;
	}
	public String getPromotions_id() {
		return promotions_id;
	}
	public String getRec_id() {
		return rec_id;
	}
	public String getStore_id() {
		return store_id;
	}
	public void setBuyer_id(String buyer_id) {
		this.buyer_id = buyer_id;
	}
	public void setCommis_rate(String commis_rate) {
		this.commis_rate = commis_rate;
	}
	public void setEvalueate(String evalueate) {
		this.evalueate = evalueate;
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
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}
	public void setGoods_pay_price(String goods_pay_price) {
		this.goods_pay_price = goods_pay_price;
	}
	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}
	public void setGoods_type(String goods_type) {
		this.goods_type = goods_type;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setPromotions_id(String promotions_id) {
		this.promotions_id = promotions_id;
	}
	public void setRec_id(String rec_id) {
		this.rec_id = rec_id;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	   
	   
	@Override
	public String toString() {
		// String concatenation turns null fields into the text null rather than failing, so the
		// method can be called on a partly filled object.
		return "OrderExtendGoods [buyer_id=" + buyer_id + ", commis_rate="
				+ commis_rate + ", evalueate=" + evalueate + ", goods_id="
				+ goods_id + ", goods_image=" + goods_image
				+ ", goods_image_url=" + goods_image_url + ", goods_name="
				+ goods_name + ", goods_num=" + goods_num
				+ ", goods_pay_price=" + goods_pay_price + ", goods_price="
				+ goods_price + ", goods_type=" + goods_type + ", order_id="
				+ order_id + ", promotions_id=" + promotions_id + ", rec_id="
				+ rec_id + ", store_id=" + store_id + "]";
	}
	   
}
