/*
 * Groups cart contents into three parallel slots numbered 1 to 3. Each slot is a map of Goods
 * keyed by String, an int count and a total price kept as text. No code links a slot's map to its
 * count or total, so a caller that changes stockN must also update stocksumN and stocktotalpriceN.
 * All state is in the fields, read and written only through the matching getters and setters.
 */
package com.example.happ.model;

import java.util.Map;

public class GoodsCarList {
	 private String stocktotalprice1;
	 public String getStocktotalprice1() {
		return stocktotalprice1;
	}

	public void setStocktotalprice1(String stocktotalprice1) {
		this.stocktotalprice1 = stocktotalprice1;
	}

	public String getStocktotalprice2() {
		return stocktotalprice2;
	}

	public void setStocktotalprice2(String stocktotalprice2) {
		this.stocktotalprice2 = stocktotalprice2;
	}

	public String getStocktotalprice3() {
		return stocktotalprice3;
	}

	public void setStocktotalprice3(String stocktotalprice3) {
		this.stocktotalprice3 = stocktotalprice3;
	}

	private String stocktotalprice2;;
	 private String stocktotalprice3;
	 /**
	  * The counts default to 0 when never set, so an empty slot and an unset slot look the same.
	  */
	 private int stocksum1;
	 public int getStocksum1() {
		return stocksum1;
	}

	public void setStocksum1(int stocksum1) {
		this.stocksum1 = stocksum1;
	}

	public int getStocksum2() {
		return stocksum2;
	}

	public void setStocksum2(int stocksum2) {
		this.stocksum2 = stocksum2;
	}

	public int getStocksum3() {
		return stocksum3;
	}

	public void setStocksum3(int stocksum3) {
		this.stocksum3 = stocksum3;
	}

	 private int stocksum2;;
	 private int stocksum3;
	 /**
	  * Maps are stored by reference and start null, so a slot whose map was never set returns null
	  * from its getter, not an empty map.
	  */
	 private Map<String,Goods> stock1;
	private Map<String,Goods> stock2;
	private Map<String,Goods> stock3;
	public Map<String, Goods> getStock1() {
		return stock1;
	}
	public void setStock1(Map<String, Goods> stock1) {
		this.stock1 = stock1;
	}
	public Map<String, Goods> getStock2() {
		return stock2;
	}
	public void setStock2(Map<String, Goods> stock2) {
		this.stock2 = stock2;
	}
	public Map<String, Goods> getStock3() {
		return stock3;
	}
	public void setStock3(Map<String, Goods> stock3) {
		this.stock3 = stock3;
	}
	@Override
	public String toString() {
		// Prints each map through the map's own toString, which in turn calls Goods.toString for
		// every entry, so the output can be long.
		return "GoodsCarList [stocktotalprice1=" + stocktotalprice1
				+ ", stocktotalprice2=" + stocktotalprice2
				+ ", stocktotalprice3=" + stocktotalprice3 + ", stocksum1="
				+ stocksum1 + ", stocksum2=" + stocksum2 + ", stocksum3="
				+ stocksum3 + ", stock1=" + stock1 + ", stock2=" + stock2
				+ ", stock3=" + stock3 + "]";
	}
	
	
}
