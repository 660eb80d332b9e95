/*
 * Shows "guess you like" goods on the home page, each cell showing only an image and a price
 * formatted to two decimals. Cells are reused through a GuessLikeViewHolder kept in the view tag.
 * Images load through the shared BitmapUtils, with a default image set for both loading and
 * failure.
 */
package com.example.happ.adapter;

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

public class MyHomeGuessLikeAdapter extends BaseListAdapter<Goods> {

	/**
	 * Shared image loader for this context.
	 */
	private BitmapUtils bitmapUtils;

	public MyHomeGuessLikeAdapter(Context context) {
		super(context);
		// 实例化 bitmapUtils
		bitmapUtils = ImageLoader.getBitmapUtils(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		GuessLikeViewHolder holder;
		// 判断 缓存
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_home_guess_like,
					null);
			holder = new GuessLikeViewHolder(this);
			holder.image = (ImageView) convertView
					.findViewById(R.id.iv_item_homegrid_guesslike);
			holder.price = (TextView) convertView.findViewById(R.id.tv_price);
			convertView.setTag(holder);

		} else {
			holder = (GuessLikeViewHolder) convertView.getTag();
		}

		// 获取当前 对象
		Goods goods = getItem(position);

		// 加载图片
		// 设置空数据默认图片
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_img1);
		// Both defaults are set before display, so they apply to this cell's request.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		bitmapUtils.display(holder.image, goods.getImage_url());

		// 加载价格
		Double price=Double.valueOf(goods.getPrice()+"");
		
		// The price is first turned into a Double through its string form, then "0.00" gives two
		// decimals, e.g. 8 becomes "￥8.00" and 12.5 becomes "￥12.50".
		java.text.DecimalFormat priceFormat=new java.text.DecimalFormat("0.00");
		String priceText=priceFormat.format(price);
		holder.price.setText("￥" + priceText);

		return convertView;

	}
}
