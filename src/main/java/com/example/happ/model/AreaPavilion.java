/*
 * Serializable entry for a regional pavilion holding an int id, English and Chinese names and an
 * image URL, together with a static factory that returns a fixed set of seven pavilions. initData
 * builds each entry through the setters and adds them in id order, so list index i holds areaId i
 * + 1.
 */
package com.example.happ.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 区域馆实体 */
public class AreaPavilion implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized forms readable across builds as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/** 区域Id **/
	private int areaId;
	/** 区域名英文名称 **/
	private String areaEnglishName;
	/** 区域名中文名称 **/
	private String areaChineseName;
	/** 区域图片地址 **/
	private String areaImgUrl;

	/** 返回固定的区域馆列表 */
	public static List<AreaPavilion> initData() {
		// A new ArrayList is created on every call, so callers may add, remove or reorder entries
		// without affecting what the next call returns.
		List<AreaPavilion> arrayList = new ArrayList<>();
		AreaPavilion areaPavilion1 = new AreaPavilion();
		areaPavilion1.setAreaId(1);
		// The image URL is set to an empty string instead of being left null for all seven
		// entries, so getAreaImgUrl never returns null for them.
		areaPavilion1.setAreaImgUrl("");
		areaPavilion1.setAreaChineseName("美国馆");
		areaPavilion1.setAreaEnglishName("United States");
		AreaPavilion areaPavilion2 = new AreaPavilion();
		areaPavilion2.setAreaId(2);
		areaPavilion2.setAreaImgUrl("");
		areaPavilion2.setAreaChineseName("加拿大馆");
		areaPavilion2.setAreaEnglishName("Canada");
		AreaPavilion areaPavilion3 = new AreaPavilion();
		areaPavilion3.setAreaId(3);
		areaPavilion3.setAreaImgUrl("");
		areaPavilion3.setAreaChineseName("韩国馆");
		areaPavilion3.setAreaEnglishName("South Korea");
		AreaPavilion areaPavilion4 = new AreaPavilion();
		areaPavilion4.setAreaId(4);
		areaPavilion4.setAreaImgUrl("");
		areaPavilion4.setAreaChineseName("日本馆");
		areaPavilion4.setAreaEnglishName("Japan");
		AreaPavilion areaPavilion5 = new AreaPavilion();
		areaPavilion5.setAreaId(5);
		areaPavilion5.setAreaImgUrl("");
		areaPavilion5.setAreaChineseName("泰国馆");
		areaPavilion5.setAreaEnglishName("Thailand");
		AreaPavilion areaPavilion6 = new AreaPavilion();
		areaPavilion6.setAreaId(6);
		areaPavilion6.setAreaImgUrl("");
		areaPavilion6.setAreaChineseName("菲律宾馆");
		areaPavilion6.setAreaEnglishName("Philippines");
		AreaPavilion areaPavilion7 = new AreaPavilion();
		areaPavilion7.setAreaId(7);
		areaPavilion7.setAreaImgUrl("");
		areaPavilion7.setAreaChineseName("欧洲馆");
		areaPavilion7.setAreaEnglishName("Europe");
		// Insertion order is the list order: 1 United States, then Canada, South Korea, Japan,
		// Thailand, Philippines, and 7 Europe.
		arrayList.add(areaPavilion1);
		arrayList.add(areaPavilion2);
		arrayList.add(areaPavilion3);
		arrayList.add(areaPavilion4);
		arrayList.add(areaPavilion5);
		arrayList.add(areaPavilion6);
		arrayList.add(areaPavilion7);
		return arrayList;
	}

	public String getAreaChineseName() {
		return areaChineseName;
	}

	public String getAreaEnglishName() {
		return areaEnglishName;
	}

	public int getAreaId() {
		return areaId;
	}

	public String getAreaImgUrl() {
		return areaImgUrl;
	}

	public void setAreaChineseName(String areaChineseName) {
		this.areaChineseName = areaChineseName;
	}

	public void setAreaEnglishName(String areaEnglishName) {
		this.areaEnglishName = areaEnglishName;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public void setAreaImgUrl(String areaImgUrl) {
		this.areaImgUrl = areaImgUrl;
	}
}
