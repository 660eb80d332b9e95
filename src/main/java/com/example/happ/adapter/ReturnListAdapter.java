package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.OrderExtendGoods;
import com.example.happ.model.ReturnOrder;
import com.example.happ.util.ImageLoader;
import com.lidroid.xutils.BitmapUtils;

/**
 * Lists return orders. Each row combines the return's number, state, date and amount with the
 * goods of the order it belongs to.
 */
public class ReturnListAdapter extends BaseListAdapter<ReturnOrder>{

	private BitmapUtils bitmapUtils;
	public ReturnListAdapter(Context context) {
		super(context);
		bitmapUtils = ImageLoader.getBitmapUtils(context);

	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		OrderDetailViewHolder holder = null;
		
		// Each holder field is tied to the view id given here, whatever the field is called. For
		// example, dateView holds tv_amount and receives the return amount.
		if(convertView == null) {
			holder = new OrderDetailViewHolder();
			
			convertView = View.inflate(context, R.layout.refund_list_item, null);
			
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_refund_num);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_refund_state);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_good);
			holder.countView = (TextView) convertView.findViewById(R.id.tv_good_name);
			holder.statusView = (TextView) convertView.findViewById(R.id.orderId);
			holder.freightView = (TextView) convertView.findViewById(R.id.tv_good_money);
			holder.taxView = (TextView) convertView.findViewById(R.id.tv_good_num);
			holder.remarkView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_amount);

			holder.leftButton = (Button) convertView.findViewById(R.id.btn_update);
			holder.rightButton = (Button) convertView.findViewById(R.id.btn_cancel);
			
			convertView.setTag(holder);
		} else {
			holder = (OrderDetailViewHolder)convertView.getTag();
		}
		
		ReturnOrder xpOrder = getItem(position);
		
		holder.titleView.setText(xpOrder.getReturnOrderNum());
		holder.priceView.setText(xpOrder.getReturnOrderState());
		 
		// getOrder() is used without a null check, so every return order needs its goods set.
		OrderExtendGoods goods = xpOrder.getOrder();
		
		String imageUrl = goods.getGoods_image();
		
		bitmapUtils.display(holder.imageView, imageUrl);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		holder.countView.setText(goods.getGoods_name());
		holder.statusView.setText(goods.getOrder_id());
		// The values are joined as they come, with no number formatting. Money gets a ￥ prefix and
		// the count gets an "x" prefix.
		holder.freightView.setText("￥" + goods.getGoods_pay_price());
		holder.taxView.setText("x" + goods.getGoods_num());
		holder.remarkView.setText(xpOrder.getDate());
		holder.dateView.setText("￥" + xpOrder.getReturnAmount());
		 
		return convertView;
	}
}
