/*
 * Supplies the four fixed home-page shortcut cells, each an icon and a title. The constructor
 * builds the titles and icon ids as two parallel lists matched by index. getCount reads only the
 * titles, so both lists must stay the same length. Cells are reused through a GridViewHolder kept
 * in the view tag.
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

public class MyHomeGridViewAdapter extends BaseAdapter {
	private Context context;
	private List<String> titles;
	/**
	 * Drawable ids in the same order as titles; entry i is drawn beside title i.
	 */
	private List<Integer> iconIds;
	private LayoutInflater inflater;

	public MyHomeGridViewAdapter(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		titles = new ArrayList<String>();
		titles.add("大牌直邮");
		titles.add("国家地区馆");
		titles.add("储值卡充值");
		titles.add("分类");

		iconIds = new ArrayList<Integer>();
		iconIds.add(R.drawable.icon_bigname);
		iconIds.add(R.drawable.icon_international);
		iconIds.add(R.drawable.icon_recharge);
		iconIds.add(R.drawable.icon_category);
	}

	@Override
	public int getCount() {
		// Four titles give four cells.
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

		GridViewHolder holder;
		// 判断缓存
		if (convertView == null) {
			// A layout is inflated only when there is no recycled view to reuse.
			convertView = inflater.inflate(R.layout.item_home_gridview, null);
			// 实例化viewholder
			holder = new GridViewHolder(this);
			holder.image = (RoundImageView) convertView
					.findViewById(R.id.iv_item_home_gridview);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_item_home_gridview);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}
		// 渲染数据
		holder.image.setBackgroundResource(iconIds.get(position));
		// The title comes from the same index as the icon set as the background just above.
		holder.name.setText(titles.get(position));
		return convertView;
	}

}
