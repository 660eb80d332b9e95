/*
 * Caches the name view of one second-level row for reuse when the row is recycled.
 */
package com.example.happ.customview;

import android.widget.TextView;

class CategoryLevelTwoHolder {
    public TextView nameView;
    final CategoryLevelTwoAdapter adapter;

    CategoryLevelTwoHolder(final CategoryLevelTwoAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
