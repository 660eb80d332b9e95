/*
 * Holds category and parent ids plus sort, order and page values, all as Strings, in
 * package-private fields with accessors.
 */
package com.example.happ.model;

public class SortOrder {
   String category_id;
   String name;
   String order;
   /**
    * page is a String, so callers convert it before any paging arithmetic, and it stays null until
    * set.
    */
   String page;
   String parent_id;
   String sort;
public String getCategory_id() {
	return category_id;
}
public String getOrder() {
	return order;
}
public String getPage() {
	return page;
}
public String getParent_id() {
	return parent_id;
}
public String getSort() {
	return sort;
}
public void setCategory_id(String category_id) {
	this.category_id = category_id;
}
public void setOrder(String order) {
	this.order = order;
}
public void setPage(String page) {
	this.page = page;
}
public void setParent_id(String parent_id) {
	this.parent_id = parent_id;
}
public void setSort(String sort) {
	this.sort = sort;
}
   
}
