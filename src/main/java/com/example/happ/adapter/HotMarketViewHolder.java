package com.example.happ.adapter;

import android.widget.TextView;

import com.example.happ.customview.RoundImageView;

/**
 * Image, name and price views of one row, plus its MyHomeHotMarketAdapter.
 */
public final class HotMarketViewHolder {

	public RoundImageView image;
	public TextView name;
	public TextView price;
	final MyHomeHotMarketAdapter adapter;

	public HotMarketViewHolder(MyHomeHotMarketAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
