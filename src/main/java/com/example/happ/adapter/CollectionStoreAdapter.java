/*
 * Binds each collected Store to a row of the store-collection list. getView builds or recycles a
 * StoreCollectionViewHolder and has the shared BitmapUtils load the store logo into the row image.
 * It then fills the name, vendor, sales, reputation and three rating fields from the Store. Items
 * and the inflating context come from BaseListAdapter.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.Store;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

/**
 * 
 * 我的收藏 - 我的店铺收藏列表的适配器
 */

public class CollectionStoreAdapter extends BaseListAdapter<Store> {

	/**
	 * BitmapUtils from ImageLoader for this context; one loader serves every row of the list.
	 */
	private BitmapUtils imageLoader;

	/**
	 * The context goes to BaseListAdapter, and getView later uses it to inflate rows.
	 */
	public CollectionStoreAdapter(Context context) {
		super(context);
		imageLoader = ImageLoader.getBitmapUtils(context);
	}

	/**
	 * Each row shows a store's logo, vendor details and three point/weight pairs for description,
	 * service and delivery.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 店铺收藏的适配器ViewHolder
		StoreCollectionViewHolder storeCollectionViewHolder;
		// A holder with all fourteen views is built once per new row; recycled rows read it back
		// from the tag, so the layout ids must match.
		if (convertView == null) {
			storeCollectionViewHolder = new StoreCollectionViewHolder();
			// Inflated with a null parent, so the layout_* attributes on the row's root are
			// dropped and the list applies its own layout params.
			convertView = View.inflate(context, R.layout.store_collection_item, null);
			storeCollectionViewHolder.image = (ImageView) convertView.findViewById(R.id.iv_img);
			storeCollectionViewHolder.storeName = (TextView) convertView.findViewById(R.id.tv_store_name);
			storeCollectionViewHolder.vendorName = (TextView) convertView.findViewById(R.id.tv_vendorName);
			storeCollectionViewHolder.vendorAddress = (TextView) convertView.findViewById(R.id.tv_storeAddress);
			storeCollectionViewHolder.sales = (TextView) convertView.findViewById(R.id.tv_sales);
			storeCollectionViewHolder.reputably = (TextView) convertView.findViewById(R.id.reputably);
			storeCollectionViewHolder.descriptionPoint = (TextView) convertView.findViewById(R.id.tv_descriptionPoint);
			storeCollectionViewHolder.descriptionWeight = (TextView) convertView.findViewById(R.id.tv_descriptionWeight);
			storeCollectionViewHolder.servicePoint = (TextView) convertView.findViewById(R.id.tv_servicePoint);
			storeCollectionViewHolder.serviceWeight = (TextView) convertView.findViewById(R.id.tv_serviceWeight);
			storeCollectionViewHolder.deliveryPoint = (TextView) convertView.findViewById(R.id.tv_deliveryPoint);
			storeCollectionViewHolder.deliveryWeight = (TextView) convertView.findViewById(R.id.tv_deliveryWeight);
			storeCollectionViewHolder.enterButton = (Button) convertView.findViewById(R.id.btn_enter);
			storeCollectionViewHolder.deleteButton = (Button) convertView.findViewById(R.id.btn_delete);
			convertView.setTag(storeCollectionViewHolder); // 保存ViewHolder以便复用
		} else {
			// The cast assumes convertView was inflated by this adapter, because only those rows
			// carry a StoreCollectionViewHolder tag.
			storeCollectionViewHolder = (StoreCollectionViewHolder) convertView.getTag(); // 复用convertView
		}
		// The Store at this position in BaseListAdapter's items supplies every value bound below.
		Store store = getItem(position); 
		// The failure image is configured after display, as in the goods collection adapter.
		imageLoader.display(storeCollectionViewHolder.image, store.getStoreLogo()); // 图片加载的工具类
		imageLoader.configDefaultLoadFailedImage(R.drawable.default_img1); // 当加载失败时，用默认的图片
		// Every text field is rewritten on each call, so a recycled row never shows a previous
		// store's values.
		storeCollectionViewHolder.storeName.setText(store.getStoreName());
		storeCollectionViewHolder.vendorName.setText(store.getVendorName());
		storeCollectionViewHolder.vendorAddress.setText(store.getVendorAddress());
		storeCollectionViewHolder.sales.setText(store.getSales());
		storeCollectionViewHolder.reputably.setText(store.getReputably());
		// The three point values get the 分 suffix; the weights are shown as returned.
		storeCollectionViewHolder.descriptionPoint.setText(store.getDescriptionPoint()+"分");
		storeCollectionViewHolder.descriptionWeight.setText(store.getDescriptionWeight());
		storeCollectionViewHolder.servicePoint.setText(store.getServicePoint()+"分");
		storeCollectionViewHolder.serviceWeight.setText(store.getServiceWeight());
		storeCollectionViewHolder.deliveryPoint.setText(store.getDeliveryPoint()+"分");
		storeCollectionViewHolder.deliveryWeight.setText(store.getDeliveryWeight());
		// The same row view is returned whether it is new or recycled, so the list can pass it
		// back as convertView on a later call.
		return convertView;
	}
}
