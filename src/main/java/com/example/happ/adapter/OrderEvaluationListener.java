/*
 * Host callback for review rows: star-rating changes arrive with their RatingBar, and text edits
 * arrive with their EditText.
 */
package com.example.happ.adapter;

import android.widget.EditText;
import android.widget.RatingBar;

public interface OrderEvaluationListener {
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);
	public void onContentChanged(CharSequence s, EditText editText);
}
