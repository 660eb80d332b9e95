package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Image and price views of one row, plus the MyHomeGuessLikeAdapter that made it.
 */
public final class GuessLikeViewHolder {

	public ImageView image;
	public TextView price;
	
	final MyHomeGuessLikeAdapter adapter;

	public GuessLikeViewHolder(MyHomeGuessLikeAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
