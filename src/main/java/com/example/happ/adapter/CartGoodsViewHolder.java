/*
 * Caches the five views of one cart goods row so CartGoodsAdapter can skip findViewById on
 * recycled rows.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CartGoodsViewHolder {
	final CartGoodsAdapter adapter;

	CartGoodsViewHolder(CartGoodsAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	ImageView image;
	TextView title;
	TextView perPrice;
	TextView quantity;
	TextView money;
}
