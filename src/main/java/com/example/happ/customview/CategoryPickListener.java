/*
 * Callback pair for a category being picked and then confirmed.
 */
package com.example.happ.customview;

import com.example.happ.model.GoodsCategory;

public interface CategoryPickListener {
    void onCategoryPicked(GoodsCategory category);

    void onCategoryConfirmed(GoodsCategory category);
}
