/*
 * Reacts to taps in the first-level list. A tap on a different row highlights it and passes its
 * category to the view, and the tapped index is remembered either way.
 */
package com.example.happ.customview;

import android.view.View;
import android.widget.AdapterView;

import com.example.happ.model.GoodsCategory;

class CategoryLevelOneItemClickListener implements AdapterView.OnItemClickListener {
    final SelectProductCategoryView categoryView;

    CategoryLevelOneItemClickListener(final SelectProductCategoryView categoryView) {
        super();
        this.categoryView = categoryView;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int selectedPosition, final long id) {
        // Tapping the row that is already selected does nothing, so onCategorySelected is not
        // called again for the same row.
        if (this.categoryView.lastParentPosition != selectedPosition) {
            this.categoryView.parentAdapter.setSelectedPosition(selectedPosition);
            final GoodsCategory goodsCategory = (GoodsCategory) adapterView.getAdapter().getItem(selectedPosition);
            this.categoryView.onCategorySelected(goodsCategory);
        }
        this.categoryView.lastParentPosition = selectedPosition;
    }
}
