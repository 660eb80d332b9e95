/*
 * Plain serializable record of a brand: its id, names in two languages and an image URL, each a
 * String stored without checks.
 */
package com.example.happ.model;

import java.io.Serializable;

public class HotBrand implements Serializable {
	/**
	 * Fixed serial version, so serialized instances stay readable while compatible field changes
	 * are made.
	 */
	private static final long serialVersionUID = 1L;
	private String eglishName;
	private String chineseName;
	private String brandId;
	private String imgUrl;

	public String getBrandId() {
		return brandId;
	}

	public String getChineseName() {
		return chineseName;
	}

	public String getEglishName() {
		return eglishName;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public void setEglishName(String eglishName) {
		this.eglishName = eglishName;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

}
