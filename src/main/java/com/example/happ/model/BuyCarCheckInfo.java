/*
 * Checkout summary for a cart: an address, the list of Goods, a default flag, stock, and price,
 * weight, freight, tax and money totals. Every total is a String and no method adds anything up,
 * so totalmoney is only what was stored, not derived from the other values.
 */
package com.example.happ.model;

import java.util.List;

public class BuyCarCheckInfo {

	private Address address;
	private List<Goods> product;
	/**
	 * isdefault is a String here, unlike the int isdefault in CheckInfo, so code comparing the two
	 * must convert one side first.
	 */
	private String isdefault;
	private String stock;
	private String totalprice;
	private String totalweight;
	private String totalfreight;
	private String totaltax;
	private String summoney;
	private String totalmoney;

	public String getIsdefault() {
		return isdefault;
	}

	public List<Goods> getProduct() {
		return product;
	}

	public String getStock() {
		return stock;
	}

	public String getSummoney() {
		return summoney;
	}

	public String getTotalfreight() {
		return totalfreight;
	}

	public String getTotalmoney() {
		return totalmoney;
	}

	public String getTotalprice() {
		return totalprice;
	}

	public String getTotaltax() {
		return totaltax;
	}

	public String getTotalweight() {
		return totalweight;
	}

	public void setIsdefault(String isdefault) {
		this.isdefault = isdefault;
	}

	public void setProduct(List<Goods> product) {
		this.product = product;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public void setSummoney(String summoney) {
		this.summoney = summoney;
	}

	public void setTotalfreight(String totalfreight) {
		this.totalfreight = totalfreight;
	}

	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}

	public void setTotalprice(String totalprice) {
		this.totalprice = totalprice;
	}

	public void setTotaltax(String totaltax) {
		this.totaltax = totaltax;
	}

	public void setTotalweight(String totalweight) {
		this.totalweight = totalweight;
	}

	@Override
	public String toString() {
		// The product list is printed last, after all scalar fields, through its own toString; a
		// null list prints as null.
		return "BuyCarCheckInfo [address=" + address + ", isdefault="
				+ isdefault + ", stock=" + stock + ", totalprice=" + totalprice
				+ ", totalweight=" + totalweight + ", totalfreight="
				+ totalfreight + ", totaltax=" + totaltax + ", summoney="
				+ summoney + ", totalmoney=" + totalmoney + ", product="
				+ product + "]";
	}

}
