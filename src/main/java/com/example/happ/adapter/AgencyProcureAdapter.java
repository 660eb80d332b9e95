/*
 * Feeds a grid with five fixed entries, each pairing a title with an icon drawable at the same
 * index. The titles list sets the count and backs getItem, and rows are recycled through a view
 * holder stored in the view's tag.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.customview.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AgencyProcureAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<Integer> iconIds;
	private List<String> titles;

	public AgencyProcureAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		// titles and iconIds are parallel lists: index i of one goes with index i of the other.
		// Because getCount uses titles, iconIds needs at least as many entries or getView throws
		// for the missing index.
		titles = new ArrayList<String>();
		titles.add("快速下单");
		titles.add("免费仓储");
		titles.add("全球配送");
		titles.add("放心服务");
		titles.add("品质保证");

		iconIds = new ArrayList<Integer>();
		iconIds.add(R.drawable.icon_1yuan);
		iconIds.add(R.drawable.icon_flash);
		iconIds.add(R.drawable.icon_bigname);
		iconIds.add(R.drawable.icon_agent);
		iconIds.add(R.drawable.icon_international);
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AgencyProcureViewHolder agencyProcureViewHolder;
		// A null convertView means no row can be reused, so the layout is inflated and its views
		// are looked up once and cached in the tag. A recycled row reads the holder back and skips
		// findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_home_gridview, null);
			agencyProcureViewHolder = new AgencyProcureViewHolder(this);
			agencyProcureViewHolder.icon = (RoundImageView) convertView.findViewById(R.id.iv_item_home_gridview);
			agencyProcureViewHolder.name = (TextView) convertView.findViewById(R.id.tv_item_home_gridview);
			convertView.setTag(agencyProcureViewHolder);
		} else {
			agencyProcureViewHolder = (AgencyProcureViewHolder) convertView.getTag();
		}

		// The icon is applied as the view's background rather than its image source.
		agencyProcureViewHolder.icon.setBackgroundResource(iconIds.get(position));
		agencyProcureViewHolder.name.setText(titles.get(position));
		return convertView;
	}
}
