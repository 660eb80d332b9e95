/*
 * Unlike the other holders here it keeps no adapter reference; callers in this package set its
 * four view fields directly.
 */
package com.example.happ.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plain view cache for a row with an action button. Its fields are package-private.
 */
public class ItemHolderWithButton {
	ImageView image;
	TextView title;
	TextView price;
	Button deleteButton;
}
