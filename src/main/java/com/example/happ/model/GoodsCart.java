/*
 * Holds a cart as a list of Goods plus a stock count and an overall price. sumPrice is a double
 * set by callers and never computed from goodList here.
 */
package com.example.happ.model;

import java.util.List;

/**
 * 购物车实体类
 */
public class GoodsCart extends BaseModel{
	private int stock;
	private double sumPrice;//商品的总价格
	private List<Goods> goodList;
	public List<Goods> getGoodList() {
		return goodList;
	}
	public int getStock() {
		return stock;
	}
	public double getSumPrice() {
		return sumPrice;
	}
	public void setGoodList(List<Goods> goodList) {
		this.goodList = goodList;
	}
	public void setStock(int stock) {
		this.stock = stock;
	}
	public void setSumPrice(double sumPrice) {
		this.sumPrice = sumPrice;
	}

}
