/*
 * OnPageClickListener for GoodDetailActivity that receives the product id, the position and the
 * clicked view and ignores all three.
 */
package com.example.happ.activity;

import android.view.View;

import com.example.happ.customview.OnPageClickListener;

class GoodDetailPageClickListener implements OnPageClickListener {
    final GoodDetailActivity activity;

    GoodDetailPageClickListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Page clicks are accepted here and have no effect.
     */
    @Override
    public void onPageClick(String productId, int position, View view) {

    }
}
