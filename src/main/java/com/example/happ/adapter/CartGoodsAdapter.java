/*
 * Binds a list of cart goods entries to list rows showing the item image, name, unit price,
 * quantity and line total. The list given to the constructor is kept as is and read by position in
 * getCount, getItem and getView. The caller therefore owns it and must call notifyDataSetChanged
 * after changing it. Rows are recycled through a CartGoodsViewHolder stored as the view's tag.
 */
package com.example.happ.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.BuyStep1ModelForTykou;
import com.example.happ.util.ImageLoader;

import java.util.List;

/**
 * The annotation silences the lint warning caused by inflating rows with a null parent in getView.
 */
@SuppressLint("InflateParams")
public class CartGoodsAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<BuyStep1ModelForTykou.DatasEntity.StoreCartListEntity.GoodsListEntity> goods;

	public CartGoodsAdapter(
			Context context,
			List<BuyStep1ModelForTykou.DatasEntity.StoreCartListEntity.GoodsListEntity> goods) {
		this.context = context;
		this.goods = goods;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int i) {
		return goods.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids are not stable across list changes.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CartGoodsViewHolder holder = null;
		// A new row looks up its five views once and caches them in a holder tag. A recycled row
		// reuses that holder, so findViewById runs only on first inflation.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_goodscart_for_tykou,
					null);
			holder = new CartGoodsViewHolder(this);
			holder.image = (ImageView) convertView
					.findViewById(R.id.iv_item_ordersubmit);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_item_goodscart_title);
			holder.perPrice = (TextView) convertView
					.findViewById(R.id.tv_item_goodscart_per_price);
			holder.quantity = (TextView) convertView
					.findViewById(R.id.tv_item_goodscart_num);
			holder.money = (TextView) convertView
					.findViewById(R.id.tv_item_goodscart_money);

			convertView.setTag(holder);
		} else {
			holder = (CartGoodsViewHolder) convertView.getTag();
		}

		BuyStep1ModelForTykou.DatasEntity.StoreCartListEntity.GoodsListEntity goodsListEntity = goods
				.get(position);

		holder.title.setText(goodsListEntity.getGoods_name());
		holder.perPrice.setText("￥" + goodsListEntity.getGoods_price());
		holder.quantity.setText(goodsListEntity.getGoods_num());
		holder.money.setText("￥" + goodsListEntity.getGoods_sum());
		// The image goes through ImageLoader.display instead of a BitmapUtils held by this
		// adapter.
		ImageLoader.display(context,
				holder.image, goodsListEntity.getGoods_image_url());

		return convertView;
	}
}
