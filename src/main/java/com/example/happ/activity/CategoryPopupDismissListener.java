/*
 * Popup dismissal listener for the category result screen; onDismiss has no body, so closing the
 * popup runs no app code.
 */
package com.example.happ.activity;

import android.widget.PopupWindow;

class CategoryPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchGoodsCagetoryResultActivity activity;

    CategoryPopupDismissListener(SearchGoodsCagetoryResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

    }
}
