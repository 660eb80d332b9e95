/*
 * Lists shipping addresses with name, phone, region, street detail and a default marker. The
 * default, edit and delete controls of each row are wired to listener objects built for that row's
 * address, each receiving this adapter. The listener set through setListener is kept for
 * getListener. Rows are recycled through a ShippingAddressViewHolder tag.
 */
package com.example.happ.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.happ.R;
import com.example.happ.model.ShippingAddress;

public class ShippingAddressAdapter extends BaseListAdapter<ShippingAddress>{

	ShippingAddressActionListener listener;
	
	public ShippingAddressAdapter(Context context) {
		super(context);
	}
	
	public void setListener(ShippingAddressActionListener listener) {
		this.listener = listener;
	}
	
	public ShippingAddressActionListener getListener() {
		return listener;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShippingAddressViewHolder holder = null;
		
		if(convertView == null) {
			holder = new ShippingAddressViewHolder();
			convertView = View.inflate(context, R.layout.item_shipping_address, null);
			
			holder.choiceIcon = (ImageView) convertView.findViewById(R.id.icon_choice);
			
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
			holder.region = (TextView) convertView.findViewById(R.id.tv_address);
			holder.addressDetail = (TextView) convertView.findViewById(R.id.tv_address_detail);
			
			holder.editView = (TextView) convertView.findViewById(R.id.tv_edit);
			
			holder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete);
			convertView.setTag(holder);
		} else {
			holder = (ShippingAddressViewHolder) convertView.getTag();
		}
		
		ShippingAddress address = getItem(position);
		
		holder.name.setText(address.getFullname());
		holder.phone.setText(address.getMob_phone());
		// Region parts are joined with no separator, so the country, city and area values run
		// together into one string.
		holder.region.setText(address.getCountry() + address.getCity() + address.getArea());
		holder.addressDetail.setText(address.getAddress());
		
		int isDefault = address.getIsdefault();
		// isdefault 1 selects the icon and 0 clears it. Any other value leaves the icon's selected
		// state unchanged.
		if(isDefault == 0) {
			holder.choiceIcon.setSelected(false);
		} else if(isDefault == 1){
			holder.choiceIcon.setSelected(true);
		}
		
		// New listeners are made on every bind, so a recycled row's controls act on the address
		// now at this position.
		holder.choiceIcon.setOnClickListener(new ShippingAddressSetDefaultListener(this, address));
		
		holder.editView.setOnClickListener(new ShippingAddressEditListener(this, address));
		
		holder.deleteView.setOnClickListener(new ShippingAddressDeleteListener(this, address));
		
		return convertView;
	}

}
