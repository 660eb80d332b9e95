/*
 * Carries one order entry: goods name, specification, count, purchase link, title and creation
 * time, plus an order state held both as text and as an int code. The two state fields are set
 * independently, so nothing here keeps orderState and orderStateCode in agreement. It implements
 * Serializable with a fixed version id, so instances can pass between components through Java
 * serialization.
 */
package com.example.happ.model;

import java.io.Serializable;

public class GoodsDaigou implements Serializable {
	/**
	 * Fixed serial version. Data serialized earlier still loads after compatible field changes as
	 * long as this value stays the same, with fields added since then left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	private String goodsName;//商品标题
	private String goodsSpecifications;//规格
	/**
	 * Creation time is kept as text, and no format is enforced here.
	 */
	private String createTime;
	private String orderState;
	private int orderStateCode;
	private String orderTitle;//订单标题
	private String goodsCount;//商品数量
	private String buyUrl;//购买链接
	
	public String getBuyUrl() {
		return buyUrl;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getGoodsCount() {
		return goodsCount;
	}
	
	public String getGoodsName() {
		return goodsName;
	}
	public String getGoodsSpecifications() {
		return goodsSpecifications;
	}
	public String getOrderState() {
		return orderState;
	}
	public int getOrderStateCode() {
		return orderStateCode;
	}
	public String getOrderTitle() {
		return orderTitle;
	}
	public void setBuyUrl(String buyUrl) {
		this.buyUrl = buyUrl;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setGoodsCount(String goodsCount) {
		this.goodsCount = goodsCount;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setGoodsSpecifications(String goodsSpecifications) {
		this.goodsSpecifications = goodsSpecifications;
	}
	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}
	public void setOrderStateCode(int orderStateCode) {
		this.orderStateCode = orderStateCode;
	}
	public void setOrderTitle(String orderTitle) {
		this.orderTitle = orderTitle;
	}
	

}
