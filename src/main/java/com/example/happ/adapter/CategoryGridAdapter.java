/*
 * Shows a grid of category images, one per URL string in the list given to the constructor. Each
 * image is loaded through the BitmapUtils and display config that ImageLoader supplies for the
 * context. No holder is kept, so every getView call looks the image view up again, whether the row
 * is new or recycled.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.happ.R;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class CategoryGridAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<String> items;
	private BitmapUtils bitmapUtils;

	public CategoryGridAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.bitmapUtils = ImageLoader.getBitmapUtils(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Only a missing convertView is inflated; a recycled one is reused and rebound below.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.item_home_goodscategory_gridview, null);
		}
		ImageView categoryImageView = (ImageView) convertView
				.findViewById(R.id.iv_item_home_goodscategory);

		bitmapUtils.display(categoryImageView, items.get(position),
				ImageLoader.getDisplayConfig(context));

		return convertView;
	}

}
