/*
 * Fills the first-level category list and highlights at most one row. Row views are reused through
 * a holder kept in each view's tag. The click listener calls setSelectedPosition, which stores the
 * tapped index and redraws the visible rows.
 */
package com.example.happ.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.adapter.BaseListAdapter;
import com.example.happ.model.GoodsCategory;

class CategoryLevelOneAdapter extends BaseListAdapter<GoodsCategory> {
    final SelectProductCategoryView categoryView;
    private int selectedPosition;

    public CategoryLevelOneAdapter(final SelectProductCategoryView categoryView, final Context context) {
        super(context);
        // -1 matches no position, so no row is highlighted until one is set.
        this.selectedPosition = -1;
        this.categoryView = categoryView;
    }

    public void setSelectedPosition(final int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Makes getView run again for the visible rows, so the highlight moves at once.
        this.notifyDataSetChanged();
    }

    public View getView(final int position, View convertView, final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(this.categoryView.getContext());
        CategoryLevelOneHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_item_category, null);
            holder = new CategoryLevelOneHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (CategoryLevelOneHolder) convertView.getTag();
        }
        final GoodsCategory item = this.getItem(position);
        // Both branches are needed: a recycled row may still carry the selected state of the row
        // it showed before.
        if (this.selectedPosition == position) {
            holder.nameView.setSelected(true);
        } else {
            holder.nameView.setSelected(false);
        }
        holder.nameView.setText(item.getName());
        return convertView;
    }
}
