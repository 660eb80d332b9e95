/*
 * The common reply envelope: a numeric code, a message, and data kept as raw JSON text for callers
 * to parse into their own types. code reads 0 until set.
 */
package com.example.happ.model;

import java.io.Serializable;

/**
 * 接口返回的基本结构: code, message, and data kept as its raw JSON text
 */
public class BaseModel implements Serializable {

	private int code;
	private String message;
	private String data;

	public int getCode() {
		return code;
	}

	public String getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
