/*
 * A click handler that opens the goods search result screen from the category fragment. The intent
 * carries no extras.
 */
package com.example.happ.fragment;

import android.content.Intent;
import android.view.View;

import com.example.happ.activity.SearchGoodsResultActivity;

class SearchClickListener implements View.OnClickListener {
    final ProductCategoryFragment fragment;

    SearchClickListener(ProductCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), SearchGoodsResultActivity.class));
    }
}
