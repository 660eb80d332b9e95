package com.example.happ.customview;

import android.view.View;
import android.widget.AdapterView;

import com.example.happ.model.GoodsCategory;

/**
 * Clicking the current first-level row again does not notify a second time.
 */
class CategoryLevelOneItemClickListener implements AdapterView.OnItemClickListener {
    final SelectProductCategoryView view;

    CategoryLevelOneItemClickListener(final SelectProductCategoryView categoryView) {
        super();
        this.view = categoryView;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int selectedPosition, final long n) {
        // Highlighting and onCategorySelected happen only when the position differs from the last
        // click.
        if (this.view.currentLevel != selectedPosition) {
            this.view.parentAdapter.setSelectedPosition(selectedPosition);
            final GoodsCategory goodsCategory = (GoodsCategory) adapterView.getAdapter().getItem(selectedPosition);
            this.view.onCategorySelected(goodsCategory);
        }
        // Stored after the comparison, so the next click is compared with this one.
        this.view.currentLevel = selectedPosition;
    }
}
