/*
 * Gesture callback for MyScrollView that reports only whether a scroll step is vertical; a tie
 * counts as vertical, e.g. dx 4, dy -4 returns true.
 */
package com.example.happ.customview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final MyScrollView scrollView;

	ScrollGestureListener(MyScrollView scrollView)
	{
		this.scrollView = scrollView;
	}

	// 若是Y轴滑动距离不小于X轴，则是在垂直滑动范围，返回true
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY)
	{
		return Math.abs(distanceY) >= Math.abs(distanceX);
	}
}
