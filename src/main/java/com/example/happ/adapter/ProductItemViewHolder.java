/*
 * Caches the image, title, price, buyer and seller assessment views and the seller section layout
 * of one product row.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProductItemViewHolder {
	ImageView image;
	TextView title;
	TextView buyerAssessmentDate;
	TextView price;
	TextView buyerAssessment;
	TextView sellerAssessment;
	TextView sellerAssessmentDate;
	LinearLayout sellerLayout;
}
