/*
 * Holds one product review: an id, the review text, an integer score, the reviewer's name and the
 * time it was added as a long.
 */
package com.example.happ.model;

public class GoodsEvaluate extends BaseModel {
	private String geval_id;
	private String geval_content;
	private int geval_scores;
	private String geval_frommembername;
	/**
	 * Timestamp stored as a long; this class fixes no unit for it.
	 */
	private long geval_addtime;
	
	public long getGeval_addtime() {
		return geval_addtime;
	}

	public String getGeval_content() {
		return geval_content;
	}
	/**
	 * The masking overwrites the stored field, so the value set earlier is lost after the first
	 * read. For example, 12345678901 becomes 123****8901, and a second call masks that
	 * 11-character result into the same string again. Null and names of any other length come back
	 * unchanged.
	 */
	public String getGeval_frommembername() {
		// 11 位的名称（手机号）中间四位打码
		if (geval_frommembername != null && geval_frommembername.length() == 11)  
        {  
            geval_frommembername = geval_frommembername.substring(0, 3) + "****" + geval_frommembername.substring(7, 11);  
        } 
		return geval_frommembername;
	}

	public String getGeval_id() {
		return geval_id;
	}

	public int getGeval_scores() {
		return geval_scores;
	}

	public void setGeval_addtime(long geval_addtime) {
		this.geval_addtime = geval_addtime;
	}

	public void setGeval_content(String geval_content) {
		this.geval_content = geval_content;
	}

	public void setGeval_frommembername(String geval_frommembername) {
		this.geval_frommembername = geval_frommembername;
	}

	public void setGeval_id(String geval_id) {
		this.geval_id = geval_id;
	}

	public void setGeval_scores(int geval_scores) {
		this.geval_scores = geval_scores;
	}

}
