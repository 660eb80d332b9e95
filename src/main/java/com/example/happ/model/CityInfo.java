/*
 * Serializable city node that can hold child CityInfo entries, forming a tree through childList.
 */
package com.example.happ.model;

import java.io.Serializable;
import java.util.List;

public class CityInfo implements Serializable {
	private String id;
	private String city_name;
	private List<CityInfo> childList;

	/**
	 * Returns city_name, the same value as getCity_name.
	 */
	public String cityMap() {
		return city_name;
	}

	public List<CityInfo> getChildList() {
		return childList;
	}

	public String getCity_name() {
		return city_name;
	}

	public String getId() {
		return id;
	}

	public void setChildList(List<CityInfo> childList) {
		this.childList = childList;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Prints only id and city_name and leaves out childList, so printing a node never walks
		// its subtree.
		return "Cityinfo [id=" + id + ", city_name=" + city_name + "]";
	}

}
