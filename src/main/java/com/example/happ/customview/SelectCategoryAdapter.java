/*
 * Fills each row of a category list with the category's name. view_item_select_pop is inflated
 * only for a new row, and its name TextView is cached in a holder stored as the row's tag.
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

class SelectCategoryAdapter extends BaseListAdapter<GoodsCategory> {

	public SelectCategoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SelectCategoryHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.view_item_select_pop, null);
			holder = new SelectCategoryHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
			convertView.setTag(holder);
		} else {
			// A reused row still carries the holder set when it was first inflated, so
			// findViewById runs once per row view.
			holder = (SelectCategoryHolder) convertView.getTag();
		}
		GoodsCategory item = getItem(position);
		holder.nameView.setText(item.getName());
		return convertView;
	}

}
