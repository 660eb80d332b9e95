/*
 * Binds ReturnOrder entries to refund list rows. Each row shows the return number and state, the
 * date and the refund amount. It also shows the image, name, order id, paid price and quantity of
 * the order goods the entry carries. The class extends BaseListAdapter for its items and context,
 * and keeps the BitmapUtils that ImageLoader returns. Rows are recycled through a
 * ReturnOrderViewHolder kept as the view tag.
 */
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

public class ReturnListAdapter extends BaseListAdapter<ReturnOrder>{

	private BitmapUtils bitmapUtils;
	public ReturnListAdapter(Context context) {
		super(context);
		bitmapUtils = ImageLoader.getBitmapUtils(context);

	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ReturnOrderViewHolder holder = null;
		
		// View lookups run only for a new row; recycled rows take the holder from their tag.
		if(convertView == null) {
			holder = new ReturnOrderViewHolder();
			
			convertView = View.inflate(context, R.layout.refund_list_item, null);
			
			holder.returnNumberView = (TextView) convertView.findViewById(R.id.tv_refund_num);
			holder.returnStateView = (TextView) convertView.findViewById(R.id.tv_refund_state);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_good);
			holder.goodsNameView = (TextView) convertView.findViewById(R.id.tv_good_name);
			holder.orderIdView = (TextView) convertView.findViewById(R.id.orderId);
			holder.goodsPriceView = (TextView) convertView.findViewById(R.id.tv_good_money);
			holder.goodsNumView = (TextView) convertView.findViewById(R.id.tv_good_num);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);

			holder.updateButton = (Button) convertView.findViewById(R.id.btn_update);
			holder.cancelButton = (Button) convertView.findViewById(R.id.btn_cancel);
			
			convertView.setTag(holder);
		} else {
			holder = (ReturnOrderViewHolder)convertView.getTag();
		}
		
		ReturnOrder returnOrder = getItem(position);
		
		holder.returnNumberView.setText(returnOrder.getReturnOrderNum());
		holder.returnStateView.setText(returnOrder.getReturnOrderState());
		 
		// getOrder must return non-null goods, since every field below is read from it.
		OrderExtendGoods goods = returnOrder.getOrder();
		
		String imageUrl = goods.getGoods_image();
		
		bitmapUtils.display(holder.imageView, imageUrl);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_img1);
		holder.goodsNameView.setText(goods.getGoods_name());
		holder.orderIdView.setText(goods.getOrder_id());
		// Prices and counts are joined as they are: a pay price of 25 and a count of 2 appear as
		// "￥25" and "x2".
		holder.goodsPriceView.setText("￥" + goods.getGoods_pay_price());
		holder.goodsNumView.setText("x" + goods.getGoods_num());
		holder.dateView.setText(returnOrder.getDate());
		holder.amountView.setText("￥" + returnOrder.getReturnAmount());
		 
		return convertView;
	}
}
