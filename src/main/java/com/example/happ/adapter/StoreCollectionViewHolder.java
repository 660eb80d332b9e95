/*
 * Caches the fourteen views of one collected-store row. CollectionStoreAdapter fills every field
 * when a row is first inflated and reads the holder back from the row's tag.
 */
package com.example.happ.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class StoreCollectionViewHolder {
	ImageView image;
	TextView storeName;
	TextView vendorName;
	TextView vendorAddress;
	TextView sales;
	TextView reputably;
	TextView descriptionPoint;
	TextView descriptionWeight;
	TextView servicePoint;
	TextView serviceWeight;
	TextView deliveryPoint;
	TextView deliveryWeight;
	Button enterButton;
	Button deleteButton;
}
