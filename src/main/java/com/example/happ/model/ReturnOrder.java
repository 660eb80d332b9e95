/*
 * Mirrors RefundOrder for returned goods: one OrderExtendGoods line plus return state text, state
 * code, number, amount and date as Strings.
 */
package com.example.happ.model;

import java.io.Serializable;

/**
 * 退货订单实体
 */
public class ReturnOrder implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds a reference to the goods object passed to setOrder, so changes made elsewhere to that
	 * object show up here; serializing a ReturnOrder writes it as well.
	 */
	private OrderExtendGoods order;
	private String returnOrderState;
	private String returnOrderStateCode;
	private String returnOrderNum;
	/**
	 * The amount is a String, so callers must parse it before any arithmetic.
	 */
	private String returnAmount;
	private String date;
	public String getDate() {
		return date;
	}
	public OrderExtendGoods getOrder() {
		return order;
	}
	public String getReturnAmount() {
		return returnAmount;
	}
	public String getReturnOrderNum() {
		return returnOrderNum;
	}
	public String getReturnOrderState() {
		return returnOrderState;
	}
	public String getReturnOrderStateCode() {
		return returnOrderStateCode;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setOrder(OrderExtendGoods order) {
		this.order = order;
	}
	public void setReturnAmount(String returnAmount) {
		this.returnAmount = returnAmount;
	}
	public void setReturnOrderNum(String returnOrderNum) {
		this.returnOrderNum = returnOrderNum;
	}
	public void setReturnOrderState(String returnOrderState) {
		this.returnOrderState = returnOrderState;
	}
	public void setReturnOrderStateCode(String returnOrderStateCode) {
		this.returnOrderStateCode = returnOrderStateCode;
	}
}
