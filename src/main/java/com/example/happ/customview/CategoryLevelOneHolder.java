/*
 * Caches the name view of one first-level row, so getView avoids repeated lookups.
 */
package com.example.happ.customview;

import android.widget.TextView;

class CategoryLevelOneHolder {
    public TextView nameView;
    final CategoryLevelOneAdapter adapter;

    CategoryLevelOneHolder(final CategoryLevelOneAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
