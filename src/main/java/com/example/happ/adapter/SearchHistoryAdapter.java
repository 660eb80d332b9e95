/*
 * Shows saved search keywords, one per row, from the string items held by BaseListAdapter. Rows
 * are recycled through a SearchHistoryViewHolder tag.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;

public class SearchHistoryAdapter extends BaseListAdapter<String>{

	public SearchHistoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchHistoryViewHolder holder = null;
		
		// Views are looked up only when a row is first inflated; recycled rows reuse the holder
		// from their tag.
		if(convertView == null) {
			holder = new SearchHistoryViewHolder();
			convertView = View.inflate(context, R.layout.item_search_history, null);
			holder.keywordView = (TextView) convertView.findViewById(R.id.text_search);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_delete);
			convertView.setTag(holder);
		} else {
			holder = (SearchHistoryViewHolder)convertView.getTag();
		}
		
		String value = getItem(position);
		holder.keywordView.setText(value);
		
		return convertView;
	}
}
