package com.example.happ.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain holder of the detail views. Unlike the others, it keeps no adapter reference.
 */
public class OrderDetailViewHolder {

	ImageView imageView;
	TextView titleView;
	TextView countView;
	TextView priceView;
	TextView dateView;
	TextView statusView;
	TextView freightView;
	TextView taxView;
	TextView remarkView;
	Button leftButton;
	Button rightButton;

}
