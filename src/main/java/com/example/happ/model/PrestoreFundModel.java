/*
 * Holds an account's username, avatar, points and two deposit balances, all as Strings, with
 * accessors and a toString.
 */
package com.example.happ.model;

/**
 * 预存款
 */
public class PrestoreFundModel {
	private String avator;
	/**
	 * freeze_predeposit and predepoit are independent values; nothing here adds or compares them.
	 */
	private String freeze_predeposit;
	private String point;
	private String predepoit;
	private String username;
	public String getAvator() {
		return avator;
	}
	public String getFreeze_predeposit() {
		return freeze_predeposit;
	}
	public String getPoint() {
		return point;
	}
	public String getPredepoit() {
		return predepoit;
	}
	public String getUsername() {
		return username;
	}
	public void setAvator(String avator) {
		this.avator = avator;
	}
	public void setFreeze_predeposit(String freeze_predeposit) {
		this.freeze_predeposit = freeze_predeposit;
	}
	public void setPoint(String point) {
		this.point = point;
	}
	public void setPredepoit(String predepoit) {
		this.predepoit = predepoit;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	@Override
	public String toString() {
		// Fields print in a different order from their declaration, and null values appear as the
		// text null.
		return "PrestoreFundModel [avator=" + avator + ", point=" + point
				+ ", freeze_predeposit=" + freeze_predeposit + ", predepoit="
				+ predepoit + ", username=" + username + "]";
	}
	
	
}
