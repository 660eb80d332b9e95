/*
 * Caches the name TextView of one category popup row, so recycled rows skip findViewById.
 */
package com.example.happ.adapter;

import android.widget.TextView;

class CategoryViewHolder {

	final CategoryPopupAdapter adapter;

	CategoryViewHolder(CategoryPopupAdapter adapter) {
		this.adapter = adapter;

	}

	TextView nameView;

}
