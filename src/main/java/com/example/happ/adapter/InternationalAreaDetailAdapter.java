/*
 * Backs a goods grid for an international area. getView inflates a cell only when no recycled view
 * is given. It caches the cell's title, price and old-price TextViews in an
 * InternationalAreaDetailViewHolder stored as the view's tag. On every bind it strikes through the
 * old price.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.Goods;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class InternationalAreaDetailAdapter extends BaseAdapter {

	private List<String> titles;
	private List<String> images;
	private Context context;
	private LayoutInflater inflater;
	List<Goods> goods;
	private BitmapUtils bitmapUtils;

	public InternationalAreaDetailAdapter(Context context, List<Goods> goods) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.goods = goods;
		bitmapUtils = ImageLoader.getBitmapUtils(context);
	}

	@Override
	public int getCount() {
		// The cell count follows the goods list given to the constructor.
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InternationalAreaDetailViewHolder holder;

		// A null convertView means there is no recycled cell, so the views are looked up once
		// here; recycled cells get them back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_international_area_detail_gridview, null);
			holder = new InternationalAreaDetailViewHolder(this);
			holder.title = (TextView) convertView.findViewById(R.id.tv_item_international_area_detail_title);
			holder.price = (TextView) convertView.findViewById(R.id.tv_item_international_area_detail_price);
			holder.oldPrice = (TextView) convertView.findViewById(R.id.tv_item_international_area_detail_oldprice);
			convertView.setTag(holder);
		} else {
			holder = (InternationalAreaDetailViewHolder) convertView.getTag();
		}

		// Runs for new and recycled cells alike; setFlags replaces the paint's flags with
		// strike-through alone.
		holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		return convertView;
	}
}
