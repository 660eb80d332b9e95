/*
 * Popup dismissal callback for the keyword search result screen; it holds the activity reference
 * but runs no code when the popup closes.
 */
package com.example.happ.activity;

import android.widget.PopupWindow;

// 弹出框关闭监听器
class ResultPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchGoodsResultActivity activity;

    ResultPopupDismissListener(SearchGoodsResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // 无需处理
    }
}
