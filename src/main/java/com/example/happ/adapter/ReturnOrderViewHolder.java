/*
 * Holds the image, text views and two buttons of one return-order row. Its package-private fields
 * are set and read by classes in the adapter package.
 */
package com.example.happ.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain holder of the detail views. Unlike the others, it keeps no adapter reference.
 */
public class ReturnOrderViewHolder {

	ImageView imageView;
	TextView returnNumberView;
	TextView goodsNameView;
	TextView returnStateView;
	TextView amountView;
	TextView orderIdView;
	TextView goodsPriceView;
	TextView goodsNumView;
	TextView dateView;
	Button updateButton;
	Button cancelButton;

}
