package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class AreaPavilionViewHolder {
	ImageView image;
	TextView title;
	TextView price;

    final AreaPavilionGridAdapter adapter;

    public AreaPavilionViewHolder(AreaPavilionGridAdapter adapter) {
        this.adapter = adapter;
    }
}
