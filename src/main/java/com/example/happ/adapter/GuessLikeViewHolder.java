package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Image and name views of one row, plus the MyHomeGuessLikeAdapter that made it.
 */
public final class GuessLikeViewHolder {

	public ImageView image;
	public TextView name;
	
	final MyHomeGuessLikeAdapter adapter;

	public GuessLikeViewHolder(MyHomeGuessLikeAdapter adapter) {
		super();
		this.adapter = adapter;
	}

}
