/*
 * Supplies eight fixed hot-market categories to a home-page grid. Each cell shows an icon, a
 * Chinese title and an English title. The constructor builds three parallel lists that are matched
 * by index. getCount reads only the titles, so all three lists must keep the same length, or
 * getView throws IndexOutOfBoundsException. Cells are reused through a HotMarketViewHolder kept in
 * the view tag.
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
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MyHomeHotMarketAdapter extends BaseAdapter {
	private Context context;
	private List<String> titles;
	/**
	 * English captions; entry i goes with titles entry i.
	 */
	private List<String> englishTitles;
	private List<Integer> iconIds;
	private BitmapUtils bitmapUtils;
	private LayoutInflater inflater;

	public MyHomeHotMarketAdapter(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		bitmapUtils = ImageLoader.getBitmapUtils(context);
		titles = new ArrayList<String>();
		englishTitles = new ArrayList<String>();
		titles.add("食品美味");
		titles.add("酒水饮料");
		titles.add("营养保健");
		titles.add("生鲜食品");
		titles.add("母婴用品");
		titles.add("美容洗护");
		titles.add("家居家电");
		titles.add("大牌直邮");
		englishTitles.add("Food & Delicious");
		englishTitles.add("Drinks & Beverage");
		englishTitles.add("Nutrition & Health Care");
		englishTitles.add("Fresh food");
		englishTitles.add("Mother & Baby products");
		englishTitles.add("Beauty care");
		englishTitles.add("Household appliances");
		englishTitles.add("Big direct_mail");

		// The icon ids are not in numeric order, and this order alone decides which icon goes with
		// which title.
		iconIds = new ArrayList<Integer>();
		iconIds.add(R.drawable.icon12);
		iconIds.add(R.drawable.icon15);
		iconIds.add(R.drawable.icon14);
		iconIds.add(R.drawable.icon16);
		iconIds.add(R.drawable.icon13);
		iconIds.add(R.drawable.icon17);
		iconIds.add(R.drawable.icon19);
		iconIds.add(R.drawable.icon18);
	}

	@Override
	public int getCount() {
		// Eight titles give eight cells.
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

		HotMarketViewHolder holder;
		// 判断缓存
		if (convertView == null) {
			// A layout is inflated only when there is no recycled view to reuse.
			convertView = inflater.inflate(R.layout.item_home_hot_market, null);
			// 实例化viewholder
			holder = new HotMarketViewHolder(this);
			holder.image = (RoundImageView) convertView
					.findViewById(R.id.iv_item_homegrid_hot_market);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_item_home_hot_market);
			holder.englishName = (TextView) convertView
					.findViewById(R.id.tv_item_hot_name);
			convertView.setTag(holder);
		} else {
			holder = (HotMarketViewHolder) convertView.getTag();
		}

		// 设置空数据默认图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_img1);
		// These defaults are set on the shared loader; the icon below comes straight from a
		// drawable resource and does not go through the loader.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		// 渲染数据
		holder.image.setImageResource(iconIds.get(position));
		// Both titles are read at the same position as the icon.
		holder.name.setText(titles.get(position));
		holder.englishName.setText(englishTitles.get(position));

		return convertView;
	}

}
