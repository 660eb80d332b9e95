/*
 * Gift line item extending BaseModel: buyer id, goods id, name, both an image name and an image
 * URL, quantity, a record id, an is_oto flag, a mansongid link, price and store id. Setters store
 * values as given; nothing derives the image URL from the image name or checks quantity or price.
 */
package com.example.happ.model;

public class GiftModel extends BaseModel {
	private String buyerid;
	private String goods_id;
	private String goods_image;
	private String goods_image_url;
	private String goods_name;
	/**
	 * goods_num, id and is_oto are primitive ints, so values never set read as 0.
	 */
	private int goods_num;
	private int id;
	private int is_oto;
	private String mansongid;
	/**
	 * Price is a double, so amounts such as 0.1 are held as binary approximations; multiplying by
	 * goods_num can show rounding error, for example 0.1 * 3 gives 0.30000000000000004.
	 */
	private double price;
	private String store_id;

	public String getBuyerid() {
		return buyerid;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public String getGoods_image() {
		return goods_image;
	}

	public String getGoods_image_url() {
		return goods_image_url;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public int getGoods_num() {
		return goods_num;
	}

	public int getId() {
		return id;
	}

	public int getIs_oto() {
		return is_oto;
	}

	public String getMansongid() {
		return mansongid;
	}

	public double getPrice() {
		return price;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setBuyerid(String buyerid) {
		this.buyerid = buyerid;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoods_image(String goods_image) {
		this.goods_image = goods_image;
	}

	public void setGoods_image_url(String goods_image_url) {
		this.goods_image_url = goods_image_url;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public void setGoods_num(int goods_num) {
		this.goods_num = goods_num;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIs_oto(int is_oto) {
		this.is_oto = is_oto;
	}

	public void setMansongid(String mansongid) {
		this.mansongid = mansongid;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	@Override
	public String toString() {
		return "GiftModel [buyerid=" + buyerid + ", goods_id=" + goods_id
				+ ", goods_image=" + goods_image + ", goods_image_url="
				+ goods_image_url + ", goods_name=" + goods_name
				+ ", goods_num=" + goods_num + ", id=" + id + ", is_oto="
				+ is_oto + ", mansongid=" + mansongid + ", price=" + price
				+ ", store_id=" + store_id + "]";
	}

}
