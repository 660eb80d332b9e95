/*
 * Serializable data holder for a mansong entry tied to a store: id, name, label, banner, start and
 * end times, store id and name, a remark and a state. Every value except state is a String, and
 * setters store input unchanged, so the times stay in whatever text form they arrive in and any
 * comparison of them must parse them first.
 */
package com.example.happ.model;

import java.io.Serializable;

public class ActModel implements Serializable {

	private String mansong_id;
	private String mansong_name;
	private String mansong_label;
	private String mansong_banner;
	private String start_time;
	private String end_time;
	private String store_id;
	private String store_name;
	private String remark;
	/**
	 * Boxed Integer rather than int, so an unset state reads back as null, not 0; unboxing it into
	 * an int while it is null throws NullPointerException.
	 */
	private Integer state;

	public String getEnd_time() {
		return end_time;
	}

	public String getMansong_banner() {
		return mansong_banner;
	}

	public String getMansong_id() {
		return mansong_id;
	}

	public String getMansong_label() {
		return mansong_label;
	}

	public String getMansong_name() {
		return mansong_name;
	}

	public String getRemark() {
		return remark;
	}

	public String getStart_time() {
		return start_time;
	}

	public Integer getState() {
		return state;
	}

	public String getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setMansong_banner(String mansong_banner) {
		this.mansong_banner = mansong_banner;
	}

	public void setMansong_id(String mansong_id) {
		this.mansong_id = mansong_id;
	}

	public void setMansong_label(String mansong_label) {
		this.mansong_label = mansong_label;
	}

	public void setMansong_name(String mansong_name) {
		this.mansong_name = mansong_name;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	@Override
	public String toString() {
		// Builds a one-line dump of all ten fields in declaration order; null fields print as
		// null.
		return "Goods [mansong_id=" + mansong_id + ", mansong_name="
				+ mansong_name + ", mansong_label=" + mansong_label
				+ ", mansong_banner=" + mansong_banner + ", start_time="
				+ start_time + ", end_time=" + end_time + ", store_id="
				+ store_id + ", store_name=" + store_name + ", remark="
				+ remark + ", state=" + state + "]";
	}

}
