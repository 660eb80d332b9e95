/*
 * Treats focus on the category search box as a request to search. It opens the goods search result
 * screen and then clears the box's focus, so the next tap focuses the box again and reopens the
 * screen.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.view.View;

import com.example.happ.activity.SearchGoodsResultActivity;

class SearchFocusListener implements View.OnFocusChangeListener {
    final ProductCategoryFragment fragment;

    SearchFocusListener(ProductCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), SearchGoodsResultActivity.class));
            this.fragment.searchEdit.clearFocus();
        }
    }
}
