/*
 * Serializable holder for one store's display data: name, logo, address, vendor name, sales,
 * rating level, and three scored aspects (delivery, description, service), each paired with a
 * weight. Every value is kept as a String, including the numeric-looking scores and weights, so
 * callers must parse them before doing arithmetic. The setters store whatever they are given, null
 * included, with no validation.
 */
package com.example.happ.model;

import java.io.Serializable;

public class Store implements Serializable{

	/**
	 * Each point field has a matching weight field, but the two are set independently, so nothing
	 * keeps a pair consistent or checks that the weights add up.
	 */
	private String deliveryPoint;
	private String deliveryWeight;
	private String descriptionPoint;
	private String descriptionWeight;
	/**
	 * This is stored on its own and is never derived from the point and weight fields.
	 */
	private String reputably;
	private String sales;
	private String servicePoint;
	private String serviceWeight;
	private String storeLogo;
	private String storeName;
	private String vendorAddress;
	private String vendorName;
	/**
	 * 配送得分
	 * @return 
	 */
	public String getDeliveryPoint() {
		return deliveryPoint;
	}
	/**
	 * 配送评分权值
	 * @return 
	 */
	public String getDeliveryWeight() {
		return deliveryWeight;
	}
	/**
	 * 描述得分
	 * @return 
	 */
	public String getDescriptionPoint() {
		return descriptionPoint;
	}
	/**
	 * 描述评分权值
	 * @return 
	 */
	public String getDescriptionWeight() {
		return descriptionWeight;
	}
	/**
	 * 店铺评分等级
	 * @return 
	 */
	public String getReputably() {
		return reputably;
	}

	/**
	 * 店铺销量
	 * @return 
	 */
	public String getSales() {
		return sales;
	}

	/**
	 * 服务得分
	 * @return 
	 */
	public String getServicePoint() {
		return servicePoint;
	}
	/**
	 * 服务评分权值
	 * @return 
	 */
	public String getServiceWeight() {
		return serviceWeight;
	}
	/**
	 * 店铺logo
	 * @return 
	 */
	public String getStoreLogo() {
		return storeLogo;
	}

	/**
	 * 店铺名称
	 * @return 
	 */
	public String getStoreName() {
		return storeName;
	}

	/**
	 * 店铺地址
	 * @return 
	 */
	public String getVendorAddress() {
		return vendorAddress;
	}
	/**
	 * 店名
	 * @return 
	 */
	public String getVendorName() {
		return vendorName;
	}
	public void setDeliveryPoint(String deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}
	public void setDeliveryWeight(String deliveryWeight) {
		this.deliveryWeight = deliveryWeight;
	}
	public void setDescriptionPoint(String descriptionPoint) {
		this.descriptionPoint = descriptionPoint;
	}
	public void setDescriptionWeight(String descriptionWeight) {
		this.descriptionWeight = descriptionWeight;
	}
	public void setReputably(String reputably) {
		this.reputably = reputably;
	}
	public void setSales(String sales) {
		this.sales = sales;
	}
	public void setServicePoint(String servicePoint) {
		this.servicePoint = servicePoint;
	}
	public void setServiceWeight(String serviceWeight) {
		this.serviceWeight = serviceWeight;
	}
	public void setStoreLogo(String storeLogo) {
		this.storeLogo = storeLogo;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public void setVendorAddress(String vendorAddress) {
		this.vendorAddress = vendorAddress;
	}
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
	/**
	 * Declared explicitly so the serialized form does not depend on a computed default. Changing a
	 * field's type without changing this value makes previously serialized data fail to load.
	 */
	private static final long serialVersionUID = 1L;
}
