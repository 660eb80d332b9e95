/*
 * Models one order as listed to the buyer: buyer and store details, amounts, payment method, state
 * text and code, and the goods lines as OrderExtendGoods entries. It extends BaseModel and adds
 * only plain accessors plus a toString. Money values are Strings and orderState is the only
 * numeric field. OrderGroupListItem holds a list of these for each payment.
 */
package com.example.happ.model;

import java.util.List;

public class OrderListModel extends BaseModel{

	
	String add_time;//添加时间
	String buyer_email;
	String buyer_id;
	String buyer_name;
	String delayy_time;
	String evaluation_state;//评价状态
	List<OrderExtendGoods> extend_order_goods;
	/**
	 * goods_amount, shipping_fee and order_amount are stored separately; nothing here adds the
	 * first two or checks them against the third.
	 */
	String goods_amount;//商品总金额
	/**
	 * An int, unlike the other fields, so an order with no state set reports 0 rather than null;
	 * state_desc is a separate String and is not derived from this value.
	 */
	int orderState;
	String order_amount;
	String order_fee;
	String order_id;
	String order_sn;//订单编号
	String payment_code;//代码支付类型
	String payment_name;
	String pd_amount;
	String shipping_fee;//邮费
	String state_desc;
	String store_name;//商店名字
	
	
	public String getAdd_time() {
		return add_time;
	}
	public String getBuyer_email() {
		return buyer_email;
	}
	public String getBuyer_id() {
		return buyer_id;
	}
	public String getBuyer_name() {
		return buyer_name;
	}
	public String getDelayy_time() {
		return delayy_time;
	}
	public String getEvaluation_state() {
		return evaluation_state;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this order's
	 * goods; it is null until setExtend_order_goods runs.
	 */
	public List<OrderExtendGoods> getExtend_order_goods() {
		return extend_order_goods;
	}
	
	public String getGoods_amount() {
		return goods_amount;
	}
	public int getOrderState() {
		return orderState;
	}
	public String getOrder_amount() {
		return order_amount;
	}
	public String getOrder_fee() {
		return order_fee;
	}
	public String getOrder_id() {
		return order_id;
	}
	public String getOrder_sn() {
		return order_sn;
	}
	public String getPayment_code() {
		return payment_code;
	}
	public String getPayment_name() {
		return payment_name;
	}
	public String getPd_amount() {
		return pd_amount;
	}
	public String getShipping_fee() {
		return shipping_fee;
	}
	public String getState_desc() {
		return state_desc;
	}
	public String getStore_name() {
		return store_name;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setBuyer_email(String buyer_email) {
		this.buyer_email = buyer_email;
	}
	public void setBuyer_id(String buyer_id) {
		this.buyer_id = buyer_id;
	}
	public void setBuyer_name(String buyer_name) {
		this.buyer_name = buyer_name;
	}
	public void setDelayy_time(String delayy_time) {
		this.delayy_time = delayy_time;
	}
	public void setEvaluation_state(String evaluation_state) {
		this.evaluation_state = evaluation_state;
	}
	public void setExtend_order_goods(List<OrderExtendGoods> extend_order_goods) {
		this.extend_order_goods = extend_order_goods;
	}
	
	public void setGoods_amount(String goods_amount) {
		this.goods_amount = goods_amount;
	}
	public void setOrderState(int orderState) {
		this.orderState = orderState;
	}
	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}
	public void setOrder_fee(String order_fee) {
		this.order_fee = order_fee;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}
	public void setPayment_code(String payment_code) {
		this.payment_code = payment_code;
	}
	public void setPayment_name(String payment_name) {
		this.payment_name = payment_name;
	}
	public void setPd_amount(String pd_amount) {
		this.pd_amount = pd_amount;
	}
	public void setShipping_fee(String shipping_fee) {
		this.shipping_fee = shipping_fee;
	}
	public void setState_desc(String state_desc) {
		this.state_desc = state_desc;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	@Override
	public String toString() {
		// The text leaves out orderState, order_fee and order_id, and labels the goods list
		// extendGoods; the list part calls each OrderExtendGoods toString in turn, and null fields
		// print as null.
		return "OrderListModel [add_time=" + add_time + ", buyer_email="
				+ buyer_email + ", buyer_id=" + buyer_id + ", buyer_name="
				+ buyer_name + ", delayy_time=" + delayy_time
				+ ", evaluation_state=" + evaluation_state + ", extendGoods="
				+ extend_order_goods + ", goods_amount=" + goods_amount
				+ ", order_amount=" + order_amount
				+ ", order_sn=" + order_sn + ", payment_name=" + payment_name
				+ ", payment_code=" + payment_code + ", pd_amount=" + pd_amount
				+ ", shipping_fee=" + shipping_fee + ", state_desc="
				+ state_desc + ", store_name=" + store_name + "]";
	}

	
	
	
	
}
