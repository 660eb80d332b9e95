/*
 * Holds one page of order results as plain data: paging values, a status and an isorder flag, all
 * kept as Strings, plus the list of Order objects. Nothing is parsed or checked; setters store
 * what they get and getters hand back the same references.
 */
package com.example.happ.model;

import java.util.List;

public class ALLGoodOrderList {
	private String page;
	private String pagesize;
	private String status;
	private String isorder;
	private List<Order> orderlist;

	public String getIsorder() {
		return isorder;
	}

	public List<Order> getOrderlist() {
		return orderlist;
	}

	public String getPage() {
		return page;
	}

	public String getPagesize() {
		return pagesize;
	}

	public String getStatus() {
		return status;
	}

	public void setIsorder(String isorder) {
		this.isorder = isorder;
	}

	public void setOrderlist(List<Order> orderlist) {
		this.orderlist = orderlist;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPagesize(String pagesize) {
		this.pagesize = pagesize;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// A null orderlist prints as null; otherwise the list's own toString renders each Order in
		// turn.
		return "ALLGoodOrderList [page=" + page + ", pagesize=" + pagesize
				+ ", status=" + status + ", isorder=" + isorder
				+ ", orderlist=" + orderlist + "]";
	}

}
