/*
 * A ScrollView that turns off edge fading in every constructor. It intercepts a touch only when
 * the base ScrollView and a gesture detector, fed the same event, both return true.
 */
package com.example.happ.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	private GestureDetector gestureDetector = new GestureDetector(
			new ScrollGestureListener(this));
	View.OnTouchListener touchListener;

	public MyScrollView(Context context) {
		super(context);
		setFadingEdgeLength(0);// 关闭边缘渐变
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFadingEdgeLength(0);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The && short-circuits, so the gesture detector sees only those events the base class
		// would already intercept.
		return super.onInterceptTouchEvent(ev)
				&& gestureDetector.onTouchEvent(ev);
	}

}
