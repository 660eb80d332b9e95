/*
 * Describes a product category that can form a tree. child holds sub-categories, hotmai a further
 * list of the same type, and parent_id refers upward by id. No code here builds or walks that
 * tree. The ids and the sort key are Strings, so sorting by sort as text puts "10" before "9"
 * unless a caller parses it first.
 */
package com.example.happ.model;

import java.util.List;

/**
 * 类描述：商品分类
 * 
 */
public class GoodsCategory extends BaseModel {
	private String category_id;
	private String name;
	private String sort;
	private String image;
	private String manufacturer_id;
	private String parent_id;
	/**
	 * Both lists start null when unset, so callers must check for null before iterating them.
	 */
	private List<GoodsCategory> hotmai;
	private List<GoodsCategory> child;

	/**
	 * 热卖分类
	 */
	private int hotstatus;

	public String getCategory_id() {
		return category_id;
	}

	public List<GoodsCategory> getChild() {
		return child;
	}
	public List<GoodsCategory> getHotmai() {
		return hotmai;
	}

	public int getHotstatus() {
		return hotstatus;
	}

	public String getImage() {
		return image;
	}

	public String getManufacturer_id() {
		return manufacturer_id;
	}

	public String getName() {
		return name;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getSort() {
		return sort;
	}

	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}

	public void setChild(List<GoodsCategory> child) {
		this.child = child;
	}

	public void setHotmai(List<GoodsCategory> hotmai) {
		this.hotmai = hotmai;
	}

	public void setHotstatus(int hotstatus) {
		this.hotstatus = hotstatus;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setManufacturer_id(String manufacturer_id) {
		this.manufacturer_id = manufacturer_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	@Override
	public String toString() {
		// Prints only id, name and image, and labels the output Result rather than the class name,
		// so category log lines read as Result [...].
		return "Result [category_id=" + category_id + ", name=" + name
				+ ", image=" + image + "]";
	}

}
