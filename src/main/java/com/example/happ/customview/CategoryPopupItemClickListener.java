/*
 * Forwards a tap in the category popup's list to its listener as the category at that position,
 * then closes the popup.
 */
package com.example.happ.customview;

import android.view.View;
import android.widget.AdapterView;

import com.example.happ.model.GoodsCategory;

class CategoryPopupItemClickListener implements AdapterView.OnItemClickListener {
    final SelecterCategoryPopWindow popup;

    CategoryPopupItemClickListener(final SelecterCategoryPopWindow popWindow) {
        super();
        this.popup = popWindow;
    }

    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // With no listener set, the tap is ignored and the popup stays open.
        if (this.popup.sortListener != null) {
            this.popup.sortListener.onCategorySelected(this.popup.categoryAdapter.getItems().get(position));
            this.popup.popupWindow.dismiss();
        }
    }
}
