/*
 * Holds a SearchGoodsCagetoryResultActivity for a popup's dismiss callback, whose body is empty.
 */
package com.example.happ.activity;

import android.widget.PopupWindow;

class CategoryOrderPopupDismissListener implements PopupWindow.OnDismissListener {
    final SearchGoodsCagetoryResultActivity activity;

    CategoryOrderPopupDismissListener(SearchGoodsCagetoryResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing this second popup also leaves the activity state unchanged.
     */
    @Override
    public void onDismiss() {

    }
}
