/*
 * Caches the name view of one SelectCategoryAdapter row for reuse when the row is recycled.
 */
package com.example.happ.customview;

import android.widget.TextView;

public class SelectCategoryHolder {
    final SelectCategoryAdapter adapter;
    TextView nameView;

    public SelectCategoryHolder(final SelectCategoryAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
