/*
 * Holds one order's details as plain values: the buyer's address and contact, identifiers, status,
 * money totals and the list of goods, each read and written through a getter and setter pair.
 * Every field except the goods list is a String, so amounts such as totals, taxes and fees must be
 * parsed by whoever does arithmetic on them, and nothing here checks their format. No method reads
 * one field to compute another, so setting a value never updates a related one.
 */
package com.example.happ.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the products list, which succeeds only when that list
 * and each Goods element in it are serializable too.
 */
public class Order implements Serializable{

	private String address;
	private String area_info;//地址内容
	private String comment;
	private String date_added;//日期
	private String fee;
	private String logisticProviderId;
	private String mob_phone;//手机
	/**
	 * orderId and order_id are separate fields with their own accessors; setting one leaves the
	 * other unchanged, so callers must read the one their data source filled.
	 */
	private String orderId;
	private String order_id;
	private String order_payment;
	private String order_sn;
	/**
	 * order_status and orderstatus are likewise independent; nothing copies a value between them.
	 */
	private String order_status;
	private String orderstatus;
	private String paycunkuan;
	private List<Goods> products;//商品
	private String productsum;
	private String sparecunkuan;
	private String tax;//申报税值
	private String total;
	private String totalfreight;//各种运费
	private String totalmoney;//已付款，总价
	private String totaltax;//总税
	private String truename;//姓名
	private String yucunkuan;
	public String getAddress() {
		return address;
	}
	public String getArea_info() {
		return area_info;
	}
	public String getComment() {
		return comment;
	}
	public String getDate_added() {
		return date_added;
	}
	public String getFee() {
		return fee;
	}
	public String getLogisticProviderId() {
		return logisticProviderId;
	}
	public String getMob_phone() {
		return mob_phone;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getOrder_id() {
		return order_id;
	}
	public String getOrder_payment() {
		return order_payment;
	}
	public String getOrder_sn() {
		return order_sn;
	}
	public String getOrder_status() {
		return order_status;
	}
	public String getOrderstatus() {
		return orderstatus;
	}
	public String getPaycunkuan() {
		return paycunkuan;
	}
	public List<Goods> getProducts() {
		return products;
	}
	public String getProductsum() {
		return productsum;
	}
	public String getSparecunkuan() {
		return sparecunkuan;
	}
	public String getTax() {
		return tax;
	}
	public String getTotal() {
		return total;
	}
	public String getTotalfreight() {
		return totalfreight;
	}
	public String getTotalmoney() {
		return totalmoney;
	}
	public String getTotaltax() {
		return totaltax;
	}
	public String getTruename() {
		return truename;
	}
	public String getYucunkuan() {
		return yucunkuan;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setArea_info(String area_info) {
		this.area_info = area_info;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setDate_added(String date_added) {
		this.date_added = date_added;
	}
	public void setFee(String fee) {
		this.fee = fee;
	}
	public void setLogisticProviderId(String logisticProviderId) {
		this.logisticProviderId = logisticProviderId;
	}
	public void setMob_phone(String mob_phone) {
		this.mob_phone = mob_phone;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setOrder_payment(String order_payment) {
		this.order_payment = order_payment;
	}
	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}
	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}
	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}
	public void setPaycunkuan(String paycunkuan) {
		this.paycunkuan = paycunkuan;
	}
	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list are
	 * visible through getProducts, and a null argument is kept as given.
	 */
	public void setProducts(List<Goods> products) {
		this.products = products;
	}
	public void setProductsum(String productsum) {
		this.productsum = productsum;
	}
	public void setSparecunkuan(String sparecunkuan) {
		this.sparecunkuan = sparecunkuan;
	}
	public void setTax(String tax) {
		this.tax = tax;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setTotalfreight(String totalfreight) {
		this.totalfreight = totalfreight;
	}
	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}
	public void setTotaltax(String totaltax) {
		this.totaltax = totaltax;
	}
	public void setTruename(String truename) {
		this.truename = truename;
	}
	public void setYucunkuan(String yucunkuan) {
		this.yucunkuan = yucunkuan;
	}

}
