/*
 * When the search box on the category result screen gains focus, opens the keyword search screen
 * instead, then clears focus from that box so a later tap can gain focus and fire this again;
 * losing focus does nothing.
 */
package com.example.happ.activity;

import android.content.Intent;
import android.view.View;

// 搜索焦点变化监听器
class FocusSearchListener implements View.OnFocusChangeListener {
    final SearchGoodsCagetoryResultActivity activity;

    FocusSearchListener(SearchGoodsCagetoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.startActivity(new Intent(activity,
                    SearchGoodsResultActivity.class));
            activity.categoryactivtySearchContent.clearFocus();
        }
    }
}
