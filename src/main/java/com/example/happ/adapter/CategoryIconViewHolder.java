/*
 * Caches the icon view of one CategoryPageAdapter row so recycled rows skip the lookup.
 */
package com.example.happ.adapter;

import android.widget.ImageView;

class CategoryIconViewHolder{
	final CategoryPageAdapter adapter;
	
	CategoryIconViewHolder(CategoryPageAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	ImageView icon;
	
}
