/*
 * Lists a product's sales records, showing for each the buyer name, the goods count and the sale
 * time formatted through DateFormatter.formatMinute.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.GoodsSaleLog;
import com.example.happ.util.DateFormatter;

import java.util.List;

public class GoodsSaleLogAdapter extends BaseAdapter{

	private List<GoodsSaleLog> saleLogs;
	private Context context;

	public GoodsSaleLogAdapter(Context context, List<GoodsSaleLog> saleLogs){
		this.saleLogs = saleLogs;
		this.context = context;
	}
	
	@Override
	public int getCount() {
		// Reads the caller's list on each call, so changes to that list show after
		// notifyDataSetChanged.
		return saleLogs.size();
	}

	@Override
	public Object getItem(int position) {
		return saleLogs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsSaleLog saleLog = saleLogs.get(position);
		// Every call inflates a new row and ignores convertView, so each bind looks up its three
		// TextViews again.
		convertView = LayoutInflater.from(context).inflate(R.layout.layout_goods_salelog_item, null);
		TextView name = (TextView) convertView.findViewById(R.id.tv_buyer_name);
		TextView goodsNum = (TextView) convertView.findViewById(R.id.tv_goods_num);
		TextView addTime = (TextView) convertView.findViewById(R.id.tv_add_time);
		name.setText(saleLog.getBuyer_name());
		goodsNum.setText(saleLog.getGoods_num());
		// add_time goes through formatMinute, the same formatter the review list uses.
		addTime.setText(DateFormatter.formatMinute(saleLog.getAdd_time()));
		return convertView;
	}
}
