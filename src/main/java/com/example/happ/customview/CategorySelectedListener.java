/*
 * Callback that receives the category chosen in a list or popup.
 */
package com.example.happ.customview;

import com.example.happ.model.GoodsCategory;

public interface CategorySelectedListener {
    void onCategorySelected(GoodsCategory category);
}
