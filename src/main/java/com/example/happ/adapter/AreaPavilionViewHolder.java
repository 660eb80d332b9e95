/*
 * Caches the image, title and English-name views of one AreaPavilionGridAdapter cell; the fields
 * are package-private, so only this package fills them.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class AreaPavilionViewHolder {
	ImageView image;
	TextView title;
	TextView englishName;

    final AreaPavilionGridAdapter adapter;

    public AreaPavilionViewHolder(AreaPavilionGridAdapter adapter) {
        this.adapter = adapter;
    }
}
