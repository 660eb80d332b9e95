/*
 * A ViewPager whose paging can be switched off and which keeps its ancestors from taking over its
 * gestures. When scrollable is false, both touch hooks return false, so the pager neither
 * intercepts nor handles the event. On every down or move it still asks its parent to stop
 * intercepting, and it records the down point and the latest touch point.
 */
package com.example.happ.customview;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class BaseViewPager extends ViewPager {
	private boolean scrollable = true;

	//手势检测
	private GestureDetector gestureDetector;
	/**
	 * downPoint is set only on ACTION_DOWN, while currentPoint is overwritten on every event
	 * passed to onTouchEvent.
	 */
	PointF downPoint = new PointF();
	PointF currentPoint = new PointF();

	public BaseViewPager(Context context) {
		super(context);
		gestureDetector = new GestureDetector(context, new HorizontalScrollDetector(this));
	}

	public BaseViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new HorizontalScrollDetector(this));
	}

	/**
	 * 是否可以滑动
	 */
	@Override
		public boolean onInterceptTouchEvent(MotionEvent event) {
			return this.scrollable ? super.onInterceptTouchEvent(event) : false;
		}

	/**
	 * 按下和移动时通知父控件不要拦截触摸事件
	 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			currentPoint.x = event.getX();
			currentPoint.y = event.getY();
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.downPoint.x = event.getX();
				this.downPoint.y = event.getY();
				// 通知父类不得拦截自己和子控件的事件
				this.getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// 通知父类不得拦截自己和子控件的事件
				this.getParent().requestDisallowInterceptTouchEvent(true);
			}
			return this.scrollable ? super.onTouchEvent(event) : false;
		}

	/**
	 * 作用：设置是否可以滑动
	 */
		public void setScrollable(boolean scrollable) {
			this.scrollable = scrollable;
		}
}
