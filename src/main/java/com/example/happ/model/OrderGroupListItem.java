/*
 * Groups the orders settled by one payment: a payment number, amount, creation time in raw and
 * display form, and the list of OrderListModel entries shown for it.
 */
package com.example.happ.model;

import java.io.Serializable;
import java.util.List;

public class OrderGroupListItem implements Serializable{
	
	String add_time;
	String add_time_text;//订单生成时间
	List<OrderListModel> order_list;//要显示的订单
	String pay_amount;//支付金额
	String pay_sn;//支付单号
	
	public String getAdd_time() {
		return add_time;
	}

	public String getAdd_time_text() {
		return add_time_text;
	}
	public List<OrderListModel> getOrder_list() {
		return order_list;
	}
	public String getPay_amount() {
		return pay_amount;
	}
	public String getPay_sn() {
		return pay_sn;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setAdd_time_text(String add_time_text) {
		this.add_time_text = add_time_text;
	}
	public void setOrder_list(List<OrderListModel> order_list) {
		this.order_list = order_list;
	}
	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}
	public void setPay_sn(String pay_sn) {
		this.pay_sn = pay_sn;
	}
	@Override
	public String toString() {
		// The output repeats each field twice, once directly and once through its getter, then
		// appends the class, the hash code and Object's default text; printing order_list calls
		// toString on every OrderListModel, which in turn prints each of its goods.
		return "OrderGroupListItem [add_time=" + add_time + ", add_time_text="
				+ add_time_text + ", order_list=" + order_list
				+ ", pay_amount=" + pay_amount + ", pay_sn=" + pay_sn
				+ ", getAdd_time()=" + getAdd_time() + ", getAdd_time_text()="
				+ getAdd_time_text() + ", getOrder_list()=" + getOrder_list()
				+ ", getPay_amount()=" + getPay_amount() + ", getPay_sn()="
				+ getPay_sn() + ", getClass()=" + getClass() + ", hashCode()="
				+ hashCode() + ", toString()=" + super.toString() + "]";
	}
	
}
