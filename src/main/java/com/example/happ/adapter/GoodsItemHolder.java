package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class GoodsItemHolder {
	ImageView image;
	TextView title;
	TextView subtitle;
	TextView price;
	TextView label;
	TextView extra;
	TextView count;
}
