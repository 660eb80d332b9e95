/*
 * Caches the image and name views of one third-level row, so getView can refill a recycled row
 * directly.
 */
package com.example.happ.customview;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryLevelThreeHolder {
    public ImageView imageView;
    public TextView nameView;
    final CategoryLevelThreeAdapter adapter;

    CategoryLevelThreeHolder(final CategoryLevelThreeAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
