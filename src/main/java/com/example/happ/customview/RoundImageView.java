/*
 * An ImageView subclass with the three standard constructors, so it can be declared in layouts; it
 * adds no drawing of its own.
 */
package com.example.happ.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView used for the round-cornered pictures. It draws its image as a plain ImageView does.
 */
public class RoundImageView extends ImageView {

	public RoundImageView(Context context) {
		super(context);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
