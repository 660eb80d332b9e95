package com.example.happ.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemHolderWithButton {
	ImageView image;
	TextView title;
	TextView price;
	Button deleteButton;
}
