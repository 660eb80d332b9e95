/*
 * Caches one BigmailGoodsGridAdapter cell: product image, title, price, old price and a
 * RoundImageView for the country image, all package-private.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.customview.RoundImageView;

public final class BigmailGoodsViewHolder {
	ImageView image;
	TextView title;
	TextView price;
	TextView oldPrice;
	RoundImageView countryImage;

	final BigmailGoodsGridAdapter adapter;

    public BigmailGoodsViewHolder(BigmailGoodsGridAdapter adapter) {
        this.adapter = adapter;
    }
}
