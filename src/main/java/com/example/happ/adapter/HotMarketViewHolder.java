package com.example.happ.adapter;

import android.widget.TextView;

import com.example.happ.customview.RoundImageView;

/**
 * Image, name and English name views of one row, plus its MyHomeHotMarketAdapter.
 */
public final class HotMarketViewHolder {

	public RoundImageView image;
	public TextView name;
	public TextView englishName;
	final MyHomeHotMarketAdapter adapter;

	public HotMarketViewHolder(MyHomeHotMarketAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
