package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;

/**
 * Shows past search strings. Only the text is bound here. The delete icon view is looked up but
 * gets no listener in this adapter.
 */
public class SearchHistoryAdapter extends BaseListAdapter<String>{

	public SearchHistoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder holder = null;
		
		if(convertView == null) {
			holder = new GoodsViewHolder();
			convertView = View.inflate(context, R.layout.item_search_history, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.text_search);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_delete);
			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder)convertView.getTag();
		}
		
		String value = getItem(position);
		holder.nameView.setText(value);
		
		return convertView;
	}
}
