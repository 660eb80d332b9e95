/*
 * Records a single sale: the buyer's name, the goods count as text and the time it was added.
 */
package com.example.happ.model;

public class GoodsSaleLog extends BaseModel{
	private String buyer_name;
	private String goods_num;
	private long add_time;
	public long getAdd_time() {
		return add_time;
	}
	/**
	 * Masking writes back into buyer_name, so after the first read of an 11-character name the
	 * value given to setBuyer_name is gone. Null and other lengths pass through unchanged.
	 */
	public String getBuyer_name() {
		// 11 位的名称（手机号）中间四位打码
		 if (buyer_name != null && buyer_name.length() == 11)  
	        {  
			 buyer_name = buyer_name.substring(0, 3) + "****" + buyer_name.substring(7, 11);  
	        } 
		return buyer_name;
	}
	public String getGoods_num() {
		return goods_num;
	}
	public void setAdd_time(long add_time) {
		this.add_time = add_time;
	}
	public void setBuyer_name(String buyer_name) {
		this.buyer_name = buyer_name;
	}
	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

}
