/*
 * One wishlist entry: product id, name, image URL and price, read-only once parsed.
 */
package com.example.happ.model;

/**
 * One wishlist entry as the server sends it. price is kept as the server's text.
 */
public class GoodCollection {
	private String product_id;
	private String name;
	private String image_url;
	private String price;

	public String getImage_url() {
		return image_url;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getProduct_id() {
		return product_id;
	}
}
