/*
 * Handles taps in the second-level list by highlighting the tapped row and passing its category to
 * the view's notifyCategory.
 */
package com.example.happ.customview;

import android.view.View;
import android.widget.AdapterView;

import com.example.happ.model.GoodsCategory;

class CategoryLevelTwoItemClickListener implements AdapterView.OnItemClickListener {
    final SelectProductCategoryView categoryView;

    CategoryLevelTwoItemClickListener(final SelectProductCategoryView categoryView) {
        super();
        this.categoryView = categoryView;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int selectedPosition, final long id) {
        // There is no check for a repeated tap here, unlike the first level, so tapping the same
        // row notifies again each time.
        this.categoryView.subAdapter.setSelectedPosition(selectedPosition);
        final GoodsCategory goodsCategory = (GoodsCategory) adapterView.getAdapter().getItem(selectedPosition);
        this.categoryView.notifyCategory(goodsCategory);
    }
}
