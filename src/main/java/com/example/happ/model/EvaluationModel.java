/*
 * Holds a goods id, score and comment as Strings for one evaluation; the fields have package
 * access, so code in this package can read them without the getters.
 */
package com.example.happ.model;

public class EvaluationModel {

	String goods_id;
	String score;
	String comment;

	public String getComment() {
		return comment;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public String getScore() {
		return score;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public void setScore(String score) {
		this.score = score;
	}

}
