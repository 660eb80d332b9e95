/*
 * Grid adapter for the big-mall goods. It binds each Goods item's image, name, country-of-origin
 * image and price into a recycled row through a view holder. Both images load through one shared
 * BitmapUtils loader.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.customview.RoundImageView;
import com.example.happ.model.Goods;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

/**
 * 
 * @Title: BigmailGoodsGridAdapter.java
 * @Package com.example.happ.adapter
 * @Description: 大咖商城界面的商品界面的布局GridView的适配器
 */
public class BigmailGoodsGridAdapter extends BaseListAdapter<Goods> {
	private BitmapUtils imageLoader;

	public BigmailGoodsGridAdapter(Context context) {
		super(context);
		imageLoader = ImageLoader.getBitmapUtils(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BigmailGoodsViewHolder bigMailGoodsViewHolder;
		// Inflation and the five findViewById lookups happen only when no view can be recycled.
		// Reused rows take the holder from the tag.
		if (convertView == null) {
			bigMailGoodsViewHolder = new BigmailGoodsViewHolder(this);
			convertView = View.inflate(context, R.layout.big_mail_clothing_item, null);
			bigMailGoodsViewHolder.image = (ImageView) convertView.findViewById(R.id.iv_clothing);
			bigMailGoodsViewHolder.title = (TextView) convertView.findViewById(R.id.tv_clothing_name);
			bigMailGoodsViewHolder.countryImage = (RoundImageView) convertView.findViewById(R.id.iv_country);
			bigMailGoodsViewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
			bigMailGoodsViewHolder.oldPrice = (TextView) convertView.findViewById(R.id.tv_price_old);
			convertView.setTag(bigMailGoodsViewHolder);
		} else {
			bigMailGoodsViewHolder = (BigmailGoodsViewHolder) convertView.getTag();
		}

		// getItem comes from BaseListAdapter and throws if no item list has been set.
		Goods goods = getItem(position);
		// The failed-load default is configured after display is called, once for each of the two
		// images.
		imageLoader.display(bigMailGoodsViewHolder.image, goods.getImage_url());
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img1);
		bigMailGoodsViewHolder.title.setText(goods.getName());
		// The country avatar loads the goods' country of origin image.
		imageLoader.display(bigMailGoodsViewHolder.countryImage, goods.getOriginCountryCiq());
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img1);
		// Price shows a yuan sign with no decimal formatting; oldPrice only receives a strike-through
		// paint flag and keeps its inflated text.
		bigMailGoodsViewHolder.price.setText("￥" + goods.getPrice());
		bigMailGoodsViewHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		return convertView;
	}
}
