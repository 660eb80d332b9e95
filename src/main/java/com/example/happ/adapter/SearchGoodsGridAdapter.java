/*
 * Binds Goods to search result grid cells showing the goods image, name, a two-decimal price and
 * an origin-country badge. It extends BaseListAdapter for its items and context. Both images load
 * through the BitmapUtils that ImageLoader returns, with default_img1 as the failure placeholder.
 * Cells are recycled through a SearchGoodsViewHolder tag.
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

public class SearchGoodsGridAdapter extends BaseListAdapter<Goods> {

	private BitmapUtils bitmapUtils;
	public SearchGoodsGridAdapter(Context context) {
		super(context);
		bitmapUtils = ImageLoader.getBitmapUtils(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchGoodsViewHolder holder = null;
		
		if(convertView == null) {
			holder = new SearchGoodsViewHolder(this);
			convertView = View.inflate(context, R.layout.search_goods_grid_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_goods_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_goods_name);
			holder.badgeImage = (ImageView) convertView.findViewById(R.id.iv_country);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			convertView.setTag(holder);
		} else {
			holder = (SearchGoodsViewHolder) convertView.getTag();
		}  
		
		Goods g = getItem(position);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		bitmapUtils.display(holder.imageView, g.getImage_url());
		holder.nameView.setText(g.getName());
		// The "0.00" pattern always prints two decimals, so a price of 12.5 shows as "￥12.50" and
		// 8 as "￥8.00".
		DecimalFormat df = new DecimalFormat("0.00");
		String price = df.format(g.getPrice());
		holder.priceView.setText("￥" + price);
		
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		// The badge loads from the URL returned by getOriginCountryCiq, the same way as the goods
		// image.
		bitmapUtils.display(holder.badgeImage, g.getOriginCountryCiq());
		
		return convertView;
	}

}
