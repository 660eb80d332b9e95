/*
 * Backs the home-page flash-sale strip with fixed data built in the constructor. Rows are reused
 * through a FlashSaleViewHolder kept in the view tag. getView loads each row's image from the URL
 * at the same index, strikes through the original-price text, and starts the row's countdown if it
 * is not already running. getView sets none of the text views, so the titles only decide the count
 * and what getItem returns.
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
import com.example.happ.customview.RoundImageView;
import com.example.happ.customview.TimeDownView;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MyHomeFlashSalesAdapter extends BaseAdapter {
	private Context context;
	private List<String> titles;
	/**
	 * Holds ten URLs, but only the indices below titles.size() are ever read by getView.
	 */
	private List<String> imageUrls;
	private BitmapUtils bitmapUtils;
	private LayoutInflater inflater;
	
	public MyHomeFlashSalesAdapter(Context context) {
		super();
		this.context = context;
		inflater =LayoutInflater.from(context);
		bitmapUtils=ImageLoader.getBitmapUtils(context);
		titles=new ArrayList<String>();
		titles.add("一元品尝");
		titles.add("实时闪购");
		
		imageUrls=new ArrayList<String >();
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765388420865511.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765388812465944.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765380054317465.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765388420865511.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765388812465944.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765380054317465.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765388420865511.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765388812465944.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765380054317465.jpg");
		imageUrls.add("http://www.shop.example/data/upload/mobile/home/04765380054317465.jpg");
	}

	@Override
	public int getCount() {
		// The two titles make the count 2, so only positions 0 and 1, and the first two URLs, are
		// shown.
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
		
		FlashSaleViewHolder holder;
		// 判断缓存
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_home_flash_sales, null);
			// 实例化viewholder
			holder = new FlashSaleViewHolder(this);
			// The image view is cast to RoundImageView, so the layout must use that class for this
			// id.
			holder.image = (RoundImageView) convertView
					.findViewById(R.id.iv_item_home_flash_sales);
			holder.name = (TextView) convertView.findViewById(R.id.tv_item_home_flash_sales_title);
			holder.price = (TextView) convertView.findViewById(R.id.tv_item_home_flash_sales_price);
			holder.originalPrice = (TextView) convertView.findViewById(R.id.tv_item_home_flash_sales_oldprice);
			holder.countDown = (TimeDownView) convertView.findViewById(R.id.timedownview);
			
			convertView.setTag(holder);
		} else {
			holder = (FlashSaleViewHolder) convertView.getTag();
		}
		
		// 渲染数据
		bitmapUtils.display(holder.image, imageUrls.get(position),ImageLoader.getDisplayConfig(context));
		// setFlags makes strike-through the paint's whole flag set; it is applied on every bind,
		// so reused rows keep it.
		holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		// Every row gets the same four fixed values.
		holder.countDown.setTimes(new int[] {1, 23, 22, 10});
		// The timer starts only when it is not already running, so binding a recycled row does not
		// start it a second time.
		if (!holder.countDown.isRunning()) {
			holder.countDown.run();
		}
		return convertView;
	}

}
