/*
 * Binds a list of Goods to order detail rows showing image, name, price and quantity. It builds on
 * BaseListAdapter, whose getItem and context field getView uses. It keeps the BitmapUtils that
 * ImageLoader returns for the context. Rows are recycled through an OrderGoodsViewHolder stored as
 * the view tag.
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

public class OrderDetailGoodsAdapter extends BaseListAdapter<Goods> {
	protected static final String TAG = "OrderDetailGoodsAdapter";
	private BitmapUtils bitmapUtils;
	public OrderDetailGoodsAdapter(Context context) {
		super(context);
		bitmapUtils = ImageLoader.getBitmapUtils(context);
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderGoodsViewHolder holder = null;

		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_orderlist_order,
					null);
			holder = new OrderGoodsViewHolder(this);

			holder.image = (ImageView) convertView
					.findViewById(R.id.iv_orderlist_order_food);
			holder.name = (TextView) convertView
					.findViewById(R.id.tv_orderlist_order_name);
			holder.money = (TextView) convertView
					.findViewById(R.id.tv_orderlist_order_money);
			holder.num = (TextView) convertView
					.findViewById(R.id.tv_orderlist_order_num);

			convertView.setTag(holder);
		} else {
			holder = (OrderGoodsViewHolder) convertView.getTag();
		}

		Goods goods = getItem(position);
		// Both placeholders are set just before display, so this row's load shows default_img1
		// while loading and on failure.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_img1);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		bitmapUtils.display(holder.image, goods.getImage_url());
		// Names may contain the "&nbsp;" entity, which is shown as a plain space. getName() must
		// not be null.
		String goodsName = goods.getName().replace("&nbsp;", " ");
		holder.name.setText(goodsName);
		holder.money.setText("￥" + goods.getPrice());
		// No formatting is applied: quantity 3 shows as "X 3" and price 9.9 as "￥9.9".
		holder.num.setText("X " + goods.getQuantity());
		return convertView;
	}

}
