/*
 * Adapter for the user's favourite goods. Each recycled row shows an image, a name, a price and a
 * delete button. The button's click is given to a CollectionDeleteListener built from this adapter
 * and the row's item, and the adapter also holds an OnCollectionDeleteListener that callers set
 * and read.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.GoodCollection;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

/**
 * 
 * 我的收藏-我的商品收藏列表的适配器
 */
public class CollectionGoodsAdapter extends BaseListAdapter<GoodCollection> {

	/**
	 * Package-private and null until setListener is called.
	 */
	OnCollectionDeleteListener listener;

	public void setListener(OnCollectionDeleteListener listener) {
		this.listener = listener;
	}

	public OnCollectionDeleteListener getListener() {
		return listener;
	}

	public CollectionGoodsAdapter(Context context) {
		super(context);
		imageLoader = ImageLoader.getBitmapUtils(context);
	}

	private BitmapUtils imageLoader;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 商品收藏界面ViewHolder
		ItemHolderWithButton itemHolderWithButton;
		if (convertView == null) {
			// Unlike the other holders, this one takes no adapter argument.
			itemHolderWithButton = new ItemHolderWithButton();
			convertView = View.inflate(context, R.layout.goods_collection_item, null);
			itemHolderWithButton.image = (ImageView) convertView.findViewById(R.id.iv_img);
			itemHolderWithButton.title = (TextView) convertView.findViewById(R.id.tv_name);
			itemHolderWithButton.price = (TextView) convertView.findViewById(R.id.tv_price);
			itemHolderWithButton.deleteButton = (Button) convertView.findViewById(R.id.btn_delete);
			convertView.setTag(itemHolderWithButton);
		} else {
			itemHolderWithButton = (ItemHolderWithButton) convertView.getTag();
		}

		final GoodCollection goodCollection = getItem(position);
		imageLoader.display(itemHolderWithButton.image, goodCollection.getImage_url());
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img1);
		itemHolderWithButton.title.setText(goodCollection.getName());
		itemHolderWithButton.price.setText("￥" + goodCollection.getPrice());
		// A new listener is attached on every bind, so a recycled row's button always targets the
		// item now shown at this position and not the one it showed before.
		itemHolderWithButton.deleteButton.setOnClickListener(new CollectionDeleteListener(this, goodCollection));
		return convertView;
	}
}
