/*
 * Caches the text views, button container and detail button of one order list row for package
 * adapters.
 */
package com.example.happ.adapter;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OrderListViewHolder {
	TextView createTime;
	TextView title;
	TextView state;
	TextView goodsCount;
	TextView specifications;
	TextView buyUrl;
	TextView goodsName;
	RelativeLayout buttonLayout;
	Button detailButton;
}
