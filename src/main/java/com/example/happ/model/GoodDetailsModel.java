/*
 * The full goods-detail reply, where data is parsed as a Goods object. Only data is exposed.
 */
package com.example.happ.model;

/**
 * The whole goods-detail response. It does not extend BaseModel, whose String data would clash
 * with the Goods data here under Gson.
 */
public class GoodDetailsModel {
	private int code;
	private String message;
	private Goods data;

	public Goods getData() {
		return data;
	}
}
