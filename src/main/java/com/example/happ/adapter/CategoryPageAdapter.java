/*
 * Shows one page of category icons. The constructor cuts the given URL list down to the PAGE_SIZE
 * entries of the requested page. getView then loads each URL into a row's icon, with a placeholder
 * shown while loading and on failure. Rows are recycled through a CategoryIconViewHolder kept as
 * the view tag.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.happ.R;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class CategoryPageAdapter extends BaseAdapter {

	/**
	 * Icons per page; it sets both where the slice starts and how long it is.
	 */
	public static final int PAGE_SIZE = 4;
	private Context context;
	private List<String> items;
	private PackageManager packageManager;
	
	public CategoryPageAdapter(Context context, List<String> items, int pageIndex) {
		this.context = context;
		
		packageManager = context.getPackageManager();
		
		// Cutting page
		int fromIndex = pageIndex * PAGE_SIZE;
		int toIndex = fromIndex + PAGE_SIZE;
		
		// subList returns a view backed by the caller's list, not a copy. For pageIndex 2 it takes
		// entries 8 through 11. The list must hold at least (pageIndex + 1) * PAGE_SIZE entries,
		// or subList throws IndexOutOfBoundsException.
		items = items.subList(fromIndex, toIndex);
		
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String value = items.get(position);
		CategoryIconViewHolder holder = null;
		
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_home_category, null);
			holder = new CategoryIconViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.imgdetail);
			convertView.setTag(holder);
		} else {
			holder = (CategoryIconViewHolder) convertView.getTag();
		}
		
		BitmapUtils bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_img2);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img2);
		bitmapUtils.display(holder.icon, value);
		
		return convertView;
	}
}
