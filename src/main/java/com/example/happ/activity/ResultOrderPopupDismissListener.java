/*
 * Holds a SearchGoodsResultActivity for a popup's dismiss callback, which reads nothing from it.
 */
package com.example.happ.activity;

import android.widget.PopupWindow;

/**
 * Dismiss hook for the second popup; it also changes nothing.
 */
class ResultOrderPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchGoodsResultActivity activity;

    ResultOrderPopupDismissListener(SearchGoodsResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // 无需处理
    }
}
