package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.ShippingAddress;

/**
 * Lists shipping addresses. Choose, edit and delete clicks go to listener objects that get this
 * adapter and the row's address.
 */
public class ShippingAddressAdapter extends BaseListAdapter<ShippingAddress>{

	ShippingAddressActionListener listener;
	
	public ShippingAddressAdapter(Context context) {
		super(context);
	}
	
	/**
	 * Until this is set, listener is null.
	 */
	public void setListener(ShippingAddressActionListener listener) {
		this.listener = listener;
	}
	
	public ShippingAddressActionListener getListener() {
		return listener;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsItemHolder goodsItemHolder = null;
		
		if(convertView == null) {
			goodsItemHolder = new GoodsItemHolder();
			convertView = View.inflate(context, R.layout.item_shipping_address, null);
			
			goodsItemHolder.image = (ImageView) convertView.findViewById(R.id.icon_choice);
			
			goodsItemHolder.title = (TextView) convertView.findViewById(R.id.tv_name);
			goodsItemHolder.subtitle = (TextView) convertView.findViewById(R.id.tv_phone);
			goodsItemHolder.price = (TextView) convertView.findViewById(R.id.tv_address);
			goodsItemHolder.count = (TextView) convertView.findViewById(R.id.tv_address_detail);
			
			goodsItemHolder.label = (TextView) convertView.findViewById(R.id.tv_edit);
			
			goodsItemHolder.extra = (TextView) convertView.findViewById(R.id.tv_delete);
			convertView.setTag(goodsItemHolder);
		} else {
			goodsItemHolder = (GoodsItemHolder) convertView.getTag();
		}
		
		ShippingAddress address = getItem(position);
		
		goodsItemHolder.title.setText(address.getFullname());
		goodsItemHolder.subtitle.setText(address.getMob_phone());
		// The region line joins country, city and area with no separator. For example, "A", "B"
		// and "C" become "ABC".
		goodsItemHolder.price.setText(address.getCountry() + address.getCity() + address.getArea());
		goodsItemHolder.count.setText(address.getAddress());
		
		// Only 0 and 1 change the choice icon. Any other value keeps whatever selection the
		// recycled row had.
		int isDefault = address.getIsdefault();
		if(isDefault == 0) {
			goodsItemHolder.image.setSelected(false);
		} else if(isDefault == 1){
			goodsItemHolder.image.setSelected(true);
		}
		
		// New listeners are made on every bind, so a reused row acts on its current address rather
		// than the one it was built for.
		goodsItemHolder.image.setOnClickListener(new ShippingAddressClickListener(this, address));
		
		goodsItemHolder.label.setOnClickListener(new ShippingAddressEditListener(this, address));
		
		goodsItemHolder.extra.setOnClickListener(new ShippingAddressDeleteListener(this, address));
		
		return convertView;
	}

}
