/*
 * Holds the image, name, price and badge views of one search-result grid cell, along with the
 * adapter that created it.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class SearchGoodsViewHolder {

	final SearchGoodsGridAdapter adapter;
	public SearchGoodsViewHolder(SearchGoodsGridAdapter adapter) {
		this.adapter = adapter;
	}

	ImageView imageView;
	TextView nameView;
	TextView priceView;
	ImageView badgeImage;
	
}
