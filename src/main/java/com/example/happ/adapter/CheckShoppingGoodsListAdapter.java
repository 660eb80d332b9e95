/*
 * List adapter for the goods on the checkout screen. It binds image, name, a two-decimal price and
 * the quantity text into recycled rows. Loading and failure defaults are set on the shared loader
 * before each image load.
 */
package com.example.happ.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.Goods;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

import java.text.DecimalFormat;

public class CheckShoppingGoodsListAdapter extends BaseListAdapter<Goods> {

	protected static final String TAG = "CheckShoppingGoodsListAdapter";

	private BitmapUtils imageLoader;

	public CheckShoppingGoodsListAdapter(Context context) {
		super(context);
		imageLoader = ImageLoader.getBitmapUtils(context);
	}
	/**
	 * The lint warning is suppressed because the layout is inflated with a null parent.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CheckShoppingGoodsViewHolder checkGoodsViewHolder;
		if (convertView == null) {
			convertView=View.inflate(context, R.layout.check_shopping_good_item, null);
			checkGoodsViewHolder = new CheckShoppingGoodsViewHolder(this);
			checkGoodsViewHolder.image = (ImageView) convertView.findViewById(R.id.iv_img);
			checkGoodsViewHolder.title = (TextView)convertView.findViewById(R.id.tv_name);
			checkGoodsViewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
			checkGoodsViewHolder.count = (TextView) convertView.findViewById(R.id.tv_num);
			convertView.setTag(checkGoodsViewHolder);
		} else {
			checkGoodsViewHolder = (CheckShoppingGoodsViewHolder) convertView.getTag();
		}
		Goods goods = getItem(position);
		// Both placeholders are set before display, so they apply to this row's load.
		imageLoader.configDefaultLoadingImage(R.drawable.default_img1);
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img1);
		imageLoader.display(checkGoodsViewHolder.image, goods.getImage_url());
		checkGoodsViewHolder.title.setText(goods.getName());
		
		// The pattern always gives two decimals: 12.5 becomes 12.50 and 0.456 becomes 0.46. A new
		// formatter is built on every getView call.
		DecimalFormat df = new DecimalFormat("0.00");//格式化小数  
		String price = df.format(goods.getPrice());//返回的是String类型  
		checkGoodsViewHolder.price.setText("￥"+price);
		checkGoodsViewHolder.count.setText(goods.getQuantity());
		return convertView;
	}
}
