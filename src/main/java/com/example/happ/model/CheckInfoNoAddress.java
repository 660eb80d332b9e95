/*
 * Holds the checkout information when no address object is available: the product, a default flag
 * and the address as a string.
 */
package com.example.happ.model;

public class CheckInfoNoAddress {

	private Goods product;
	private int isdefault;
	/**
	 * address is a plain string here, not an Address object. isdefault reads 0 until set.
	 */
	private String address;

	public String getAddress() {
		return address;
	}

	public int getIsdefault() {
		return isdefault;
	}

	public Goods getProduct() {
		return product;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setIsdefault(int isdefault) {
		this.isdefault = isdefault;
	}

	public void setProduct(Goods product) {
		this.product = product;
	}

	@Override
	public String toString() {
		return "CheckInfoNoAddress [product=" + product + ", isdefault="
				+ isdefault + ", address=" + address + "]";
	}

}
