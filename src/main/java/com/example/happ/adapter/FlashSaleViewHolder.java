/*
 * Caches the image, name, price, original price and countdown views of one flash sale row, and
 * keeps the MyHomeFlashSalesAdapter that created it.
 */
package com.example.happ.adapter;

import android.widget.TextView;

import com.example.happ.customview.RoundImageView;
import com.example.happ.customview.TimeDownView;

public final class FlashSaleViewHolder {

	public RoundImageView image;
	public TextView name;
	public TextView price;
	public TextView originalPrice;
	public TimeDownView countDown;
	
	final MyHomeFlashSalesAdapter adapter;

	public FlashSaleViewHolder(MyHomeFlashSalesAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
