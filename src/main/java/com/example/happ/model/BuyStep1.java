/*
 * First checkout step data for one store: cart ids, available predeposit, freight and its hash,
 * goods list, offline pay flag, invoice text, store total, store id and name, VAT hash, voucher
 * list, a date and time slots, and a freight message. Most accessors pass values straight through;
 * getAvailable_predeposit and getIfcart return substituted or fixed values instead.
 */
package com.example.happ.model;

import java.util.List;

public class BuyStep1 extends BaseModel {
	private String cartIds;
	private String available_predeposit;
	private double freight;
	private String freight_hash;
	private List<Goods> goods_list;
	private String ifshow_offpay;
	private String inv_info_content;
	private double store_goods_total;
	private int store_id;
	private String store_name;
	private String vat_hash;

	/**
	 * Starts as an empty string rather than null, so getStore_voucher_list returns a non-null
	 * value until setStore_voucher_list(null) is called.
	 */
	private String store_voucher_list = "";
	private String str_date;
	private List<StrTime> str_time_list;
	/**
	 * Final and assigned only in the constructor, so it always holds "1" and has no setter.
	 */
	private final String ifcart;
	private String freight_message;

	public BuyStep1() {
		ifcart = "1";
	}

	public String getAvailable_predeposit() {
		// Treats both a real null and the literal text "null" as missing and returns "0"; for
		// example a stored "null" yields "0", while "12.50" comes back unchanged.
		return available_predeposit == null || available_predeposit.equals("null") ? "0" : available_predeposit;
	}

	public String getCartIds() {
		return cartIds;
	}

	public double getFreight() {
		return freight;
	}

	public String getFreight_hash() {
		return freight_hash;
	}

	public String getFreight_message() {
		return freight_message;
	}

	public List<Goods> getGoods_list() {
		return goods_list;
	}

	public String getIfcart() {
		// Returns the literal "1" rather than reading the field, so the result stays "1" even if
		// the field were changed by reflection or deserialization.
		return "1";
	}

	public String getIfshow_offpay() {
		return ifshow_offpay;
	}

	public String getInv_info_content() {
		return inv_info_content;
	}

	public double getStore_goods_total() {
		return store_goods_total;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getStore_voucher_list() {
		return store_voucher_list;
	}

	public String getStr_date() {
		return str_date;
	}

	public List<StrTime> getStr_time_list() {
		return str_time_list;
	}

	public String getVat_hash() {
		return vat_hash;
	}

	public void setAvailable_predeposit(String available_predeposit) {
		this.available_predeposit = available_predeposit;
	}

	public void setCartIds(String cartIds) {
		this.cartIds = cartIds;
	}

	public void setFreight(double freight) {
		this.freight = freight;
	}

	public void setFreight_hash(String freight_hash) {
		this.freight_hash = freight_hash;
	}

	public void setFreight_message(String freight_message) {
		this.freight_message = freight_message;
	}

	public void setGoods_list(List<Goods> goods_list) {
		this.goods_list = goods_list;
	}

	public void setIfshow_offpay(String ifshow_offpay) {
		this.ifshow_offpay = ifshow_offpay;
	}

	public void setInv_info_content(String inv_info_content) {
		this.inv_info_content = inv_info_content;
	}

	public void setStore_goods_total(double store_goods_total) {
		this.store_goods_total = store_goods_total;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setStore_voucher_list(String store_voucher_list) {
		this.store_voucher_list = store_voucher_list;
	}

	public void setStr_date(String str_date) {
		this.str_date = str_date;
	}

	public void setStr_time_list(List<StrTime> str_time_list) {
		this.str_time_list = str_time_list;
	}

	public void setVat_hash(String vat_hash) {
		this.vat_hash = vat_hash;
	}

}
