/*
 * Holds one review row's views, looked up once when OrderEvaluationAdapter inflates the row and
 * reused through the view's tag afterwards.
 */
package com.example.happ.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class OrderEvaluationViewHolder {
	RatingBar ratingBar;
	ImageView image;
	TextView title;
	TextView price;
	TextView num;
	EditText content;

	final OrderEvaluationAdapter owner;

	OrderEvaluationViewHolder(OrderEvaluationAdapter adapter) {
		this.owner = adapter;
	}
}
