/*
 * Feeds a popup list of goods categories, one text row each. The row at selectedIndex gets the
 * selected drawable and every other row a plain background colour. Rows are recycled through a
 * CategoryViewHolder kept in the view's tag.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.GoodsCategory;

import java.util.List;

public class CategoryPopupAdapter extends BaseAdapter {

	private Context context;
	private List<GoodsCategory> categories;
	/**
	 * Index of the highlighted row. A value outside 0 to size-1 leaves no row highlighted.
	 */
	private int selectedIndex;
	private LayoutInflater inflater;

	public CategoryPopupAdapter(Context context,
			List<GoodsCategory> categories, int selectedIndex) {
		this.context = context;
		this.categories = categories;
		this.selectedIndex = selectedIndex;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Only stores the index. Visible rows change only after the caller triggers a redraw, for
	 * example with notifyDataSetChanged.
	 */
	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryViewHolder holder = null;
		if (null == convertView) {
			holder = new CategoryViewHolder(this);
			convertView = inflater.inflate(
					R.layout.item_category_popwindow_list, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_item_category_pop); // 名称
			convertView.setTag(holder);
		} else {
			holder = (CategoryViewHolder) convertView.getTag();
		}
		holder.nameView
				.setText(categories.get(position).getName());

		// Both branches set the background, so a recycled row that was selected before is reset
		// when it shows another position.
		if (position == selectedIndex) {
			holder.nameView
					.setBackgroundResource(R.drawable.icon_popwindow_selected);
		} else {
			holder.nameView.setBackgroundResource(R.color.bg_write_color);
		}
		return convertView;
	}

}
