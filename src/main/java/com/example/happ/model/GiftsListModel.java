/*
 * List of GiftModel entries with a double sum, extending BaseModel; sum is stored as given, not
 * computed from the gifts.
 */
package com.example.happ.model;

import java.util.ArrayList;
import java.util.List;

public class GiftsListModel extends BaseModel {

	/**
	 * Starts as an empty ArrayList, so getGiftsList is non-null until setGiftsList(null); the
	 * accessors use the name giftsList while the field is gifts_list.
	 */
	private List<GiftModel> gifts_list = new ArrayList<GiftModel>();
	private double sum;

	public List<GiftModel> getGiftsList() {
		return gifts_list;
	}

	public double getSum() {
		return sum;
	}

	public void setGiftsList(List<GiftModel> gifts_list) {
		this.gifts_list = gifts_list;
	}

	public void setSum(double sum) {
		this.sum = sum;
	}

	@Override
	public String toString() {
		return "GiftsListModel [giftsList=" + gifts_list + ", sum=" + sum + "]";
	}

}
