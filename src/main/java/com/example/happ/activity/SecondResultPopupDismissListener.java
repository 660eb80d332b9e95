package com.example.happ.activity;

import android.widget.PopupWindow;

/**
 * Dismiss hook for the second popup; it also changes nothing.
 */
class SecondResultPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchGoodsResultActivity activity;

    SecondResultPopupDismissListener(SearchGoodsResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // 无需处理
    }
}
