/*
 * Holds the image, name, price and old-price views of one goods grid cell, with a reference to the
 * adapter that created it.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class AreaGoodsViewHolder {

	final AreaPavilionGoodsGridAdapter adapter;
	public AreaGoodsViewHolder(AreaPavilionGoodsGridAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView imageView;
	TextView nameView;
	TextView priceView;
	TextView oldPriceView;
	

}
