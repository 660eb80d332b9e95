/*
 * Grid adapter for an area's goods that binds each Goods item's image, name and price into a
 * recycled row. Images load through the shared BitmapUtils loader obtained in the constructor. The
 * old-price view's paint flags are replaced wholesale by setFlags, leaving only the strike-through
 * flag.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.Goods;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

/**
 * 
 * 
 * @Title: AreaPavilionGoodsGridAdapter.java
 * @Package com.example.happ.adapter
 * @Description: 专区界面的商品界面的布局GridView的适配器
 */
public class AreaPavilionGoodsGridAdapter extends BaseListAdapter<Goods> {

	public AreaPavilionGoodsGridAdapter(Context context) {
		super(context);
		// The loader comes from ImageLoader.getBitmapUtils and is kept in the field declared
		// below, so getView relies on the constructor having run.
		imageLoader = ImageLoader.getBitmapUtils(context);
	}

	private BitmapUtils imageLoader;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 专区商品的广告界面ViewHolder
		AreaGoodsViewHolder areaGoodsViewHolder;
		// The first use of a row inflates the layout and caches its four views in a holder. Later
		// uses read the holder from the tag.
		if (convertView == null) {
			areaGoodsViewHolder = new AreaGoodsViewHolder(this);
			convertView = View.inflate(context, R.layout.area_pavilion_good_item, null);
			areaGoodsViewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_clothing);
			areaGoodsViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_clothing_name);
			areaGoodsViewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			areaGoodsViewHolder.oldPriceView = (TextView) convertView.findViewById(R.id.tv_price_old);
			convertView.setTag(areaGoodsViewHolder);
		} else {
			areaGoodsViewHolder = (AreaGoodsViewHolder) convertView.getTag();
		}

		Goods goods = getItem(position);
		// The failed-load default is configured on the loader after display is called for this
		// row, the reverse of the order used in BigmailBrandAdapter.
		imageLoader.display(areaGoodsViewHolder.imageView, goods.getImage_url());
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img1);
		areaGoodsViewHolder.nameView.setText(goods.getName());
		// The price is appended with default string conversion, not the two-decimal format used in
		// CheckShoppingGoodsListAdapter.
		areaGoodsViewHolder.priceView.setText("￥" + goods.getPrice());
		// oldPriceView keeps its inflated text; only its paint is set to strike-through.
		areaGoodsViewHolder.oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		return convertView;
	}
}
