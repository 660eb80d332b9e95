/*
 * Serializable pairing of one Goods object with buyer and seller assessment texts and their dates,
 * the dates kept as Strings with no parsing.
 */
package com.example.happ.model;

import java.io.Serializable;

public class Assessment implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Java serialization writes this field too, so serializing an Assessment with a non-null goods
	 * succeeds only if that object is Serializable; otherwise NotSerializableException is thrown.
	 */
	private Goods goods;
	private String buyerAssessment;
	private String sellerAssessment;
	private String buyerAssessmentDate;
	private String sellerAssessmentDate;

	public String getBuyerAssessment() {
		return buyerAssessment;
	}

	public String getBuyerAssessmentDate() {
		return buyerAssessmentDate;
	}

	public Goods getGoods() {
		return goods;
	}

	public String getSellerAssessment() {
		return sellerAssessment;
	}

	public String getSellerAssessmentDate() {
		return sellerAssessmentDate;
	}

	public void setBuyerAssessment(String buyerAssessment) {
		this.buyerAssessment = buyerAssessment;
	}

	public void setBuyerAssessmentDate(String buyerAssessmentDate) {
		this.buyerAssessmentDate = buyerAssessmentDate;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setSellerAssessment(String sellerAssessment) {
		this.sellerAssessment = sellerAssessment;
	}

	public void setSellerAssessmentDate(String sellerAssessmentDate) {
		this.sellerAssessmentDate = sellerAssessmentDate;
	}

}
