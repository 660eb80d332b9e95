package com.example.happ.adapter;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Plain view cache for one order list row. Its fields are package-private.
 */
public class OrderListViewHolder {
	TextView orderNumber;
	TextView time;
	TextView state;
	TextView goodsName;
	TextView goodsPrice;
	TextView goodsNum;
	TextView amount;
	RelativeLayout goodsContainer;
	Button actionButton;
}
