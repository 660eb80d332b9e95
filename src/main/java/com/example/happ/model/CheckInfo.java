/*
 * Pairs a single Goods product with an int isdefault flag; an unset flag reads as 0, and toString
 * prints both values.
 */
package com.example.happ.model;

public class CheckInfo {

	private Goods product;
	private int isdefault;

	public int getIsdefault() {
		return isdefault;
	}

	public Goods getProduct() {
		return product;
	}

	public void setIsdefault(int isdefault) {
		this.isdefault = isdefault;
	}

	public void setProduct(Goods product) {
		this.product = product;
	}

	@Override
	public String toString() {
		return "CheckInfo [product=" + product + ", isdefault=" + isdefault
				+ "]";
	}

}
