package com.example.happ.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.BaseListAdapter;
import com.example.happ.model.GoodsCategory;

/**
 * Second-level category rows. The row at selectedPosition shows as selected.
 */
class CategoryLevelTwoAdapter extends BaseListAdapter<GoodsCategory> {
    final SelectProductCategoryView view;
    private int selectedPosition;

    public CategoryLevelTwoAdapter(final SelectProductCategoryView categoryView, final Context context) {
        super(context);
        // -1 means no row is selected.
        this.selectedPosition = -1;
        this.view = categoryView;
    }

    public void setSelectedPosition(final int selectedPosition) {
        // Redraws the rows so both the old and new highlight update.
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        final LayoutInflater from = LayoutInflater.from(this.view.getContext());
        CategoryLevelTwoHolder tag;
        // A recycled row keeps its holder in the tag. New rows are inflated without a parent.
        if (inflate == null) {
            inflate = from.inflate(R.layout.view_item_category_two, null);
            tag = new CategoryLevelTwoHolder(this);
            tag.nameView = (TextView) inflate.findViewById(R.id.tvName);
            inflate.setTag(tag);
        } else {
            tag = (CategoryLevelTwoHolder) inflate.getTag();
        }
        final GoodsCategory item = this.getItem(n);
        // Both branches are needed, because a recycled row keeps the selected state of its
        // previous position.
        if (this.selectedPosition == n) {
            tag.nameView.setSelected(true);
        } else {
            tag.nameView.setSelected(false);
        }
        tag.nameView.setText(item.getName());
        return inflate;
    }
}
