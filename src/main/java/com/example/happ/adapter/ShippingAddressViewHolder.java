/*
 * Caches the icon and text views of one shipping-address row so a recycled row skips findViewById.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ShippingAddressViewHolder {
	ImageView choiceIcon;
	TextView name;
	TextView phone;
	TextView region;
	TextView editView;
	TextView deleteView;
	TextView addressDetail;
}
