/*
 * Opens the category search result screen when a category is confirmed, passing the category's
 * parent and own IDs as the "parent_id" and "category_id" extras. Picking a category without
 * confirming it does nothing.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.util.Log;

import com.example.happ.activity.SearchGoodsCagetoryResultActivity;
import com.example.happ.customview.CategoryPickListener;
import com.example.happ.model.GoodsCategory;

class CategoryClickListener implements CategoryPickListener {
    final ProductCategoryFragment fragment;

    CategoryClickListener(ProductCategoryFragment productCategoryFragment) {
        this.fragment = productCategoryFragment;
    }

    @Override
    public void onCategoryPicked(GoodsCategory category) {
    }

    @Override
    public void onCategoryConfirmed(GoodsCategory category) {
        // The intent is built on the fragment's activity field rather than getActivity(), so that
        // field must be set before any confirmation arrives.
        Intent i = new Intent(this.fragment.activity, SearchGoodsCagetoryResultActivity.class);
        Log.i("a", category.getParent_id());
        Log.i("b", category.getCategory_id());
        i.putExtra("parent_id", category.getParent_id());
        i.putExtra("category_id", category.getCategory_id());
        this.fragment.activity.startActivity(i);
    }
}
