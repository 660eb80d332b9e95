/*
 * Pairs one OrderExtendGoods line with the refund's state text, state code, refund number, amount
 * and date, all held as Strings.
 */
package com.example.happ.model;

import java.io.Serializable;

/**
 * 退款订单实体
 */
public class RefundOrder implements Serializable {
	/**
	 * Fixing serialVersionUID at 1 keeps earlier serialized forms readable after compatible
	 * changes; serializing also writes the nested OrderExtendGoods, which is Serializable.
	 */
	private static final long serialVersionUID = 1L;
	private OrderExtendGoods order;
	/**
	 * State text and state code are set separately; nothing keeps them in agreement.
	 */
	private String refundOrderState;
	private String refundOrderStateCode;
	private String refundOrderNum;
	private String refundAmount;
	private String date;
	public String getDate() {
		return date;
	}
	public OrderExtendGoods getOrder() {
		return order;
	}
	public String getRefundAmount() {
		return refundAmount;
	}
	public String getRefundOrderNum() {
		return refundOrderNum;
	}
	public String getRefundOrderState() {
		return refundOrderState;
	}
	public String getRefundOrderStateCode() {
		return refundOrderStateCode;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setOrder(OrderExtendGoods order) {
		this.order = order;
	}
	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}
	public void setRefundOrderNum(String refundOrderNum) {
		this.refundOrderNum = refundOrderNum;
	}
	public void setRefundOrderState(String refundOrderState) {
		this.refundOrderState = refundOrderState;
	}
	public void setRefundOrderStateCode(String refundOrderStateCode) {
		this.refundOrderStateCode = refundOrderStateCode;
	}
	
}
