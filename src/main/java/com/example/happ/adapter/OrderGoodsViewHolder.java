/*
 * Caches the image, name, money and quantity views of one OrderDetailGoodsAdapter row and keeps
 * that adapter.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class OrderGoodsViewHolder {

	public ImageView image;
	public TextView name;
	public TextView money;
	public TextView num;
	
	final OrderDetailGoodsAdapter adapter;

	public OrderGoodsViewHolder(OrderDetailGoodsAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
