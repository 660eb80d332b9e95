/*
 * Caches the image and name views of one MyHomeGridViewAdapter row, plus a reference to that
 * adapter.
 */
package com.example.happ.adapter;

import android.widget.TextView;

import com.example.happ.customview.RoundImageView;

public final class GridViewHolder {

	public RoundImageView image;
	public TextView name;

	final MyHomeGridViewAdapter adapter;

	public GridViewHolder(MyHomeGridViewAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
