/*
 * Carries an order number, its creation time as a long, delivery data and time, and a pay_type
 * code that callers compare with the four PAY_TYPE constants.
 */
package com.example.happ.model;

/**
 * 我的订单
 */
public class OrderInfo {
	/**
	 * The codes 2001 to 2004 cover one offline result and three online states; pay_type defaults
	 * to 0, which matches none of them, until setPay_type is called, and the setter accepts any
	 * int.
	 */
	public static final int PAY_TYPE_OFFLINE_SUCCEED = 2001;
	public static final int PAY_TYPE_ONLINE_SUCCEED = 2002;
	public static final int PAY_TYPE_ONLINE_FAIL = 2003;
	public static final int PAY_TYPE_ONLINE_WAIT = 2004;
	private long add_time ;
	private String order_sn;
	private int pay_type;
	private String send_data;
	private String send_time;
	public long getAdd_time() {
		return add_time;
	}
	public String getOrder_sn() {
		return order_sn;
	}
	public int getPay_type() {
		return pay_type;
	}
	public String getSend_data() {
		return send_data;
	}
	public String getSend_time() {
		return send_time;
	}
	public void setAdd_time(long add_time) {
		this.add_time = add_time;
	}
	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}
	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}
	public void setSend_data(String send_data) {
		this.send_data = send_data;
	}
	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}
	@Override
	public String toString() {
		return "OrderInfo [pay_type=" + pay_type + ", add_time=" + add_time
				+ ", order_sn=" + order_sn + ", send_data=" + send_data
				+ ", send_time=" + send_time + "]";
	}
	
}
