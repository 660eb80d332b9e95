/*
 * Places each child side by side, each one as wide as this layout. It keeps the current screen
 * index and an optional OnScreenChangeListener for callers.
 */
package com.example.happ.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Lays its children out side by side, one screen wide each, starting on the first screen.
 */
public class ScrollLayout extends ViewGroup {

	private int currentScreen;
	private OnScreenChangeListener onScreenChangeListener;

	public ScrollLayout(Context context) {
		super(context);
	}

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getCurrentScreenIndex() {
		return currentScreen;
	}

	public void setOnScreenChangeListener(OnScreenChangeListener listener) {
		this.onScreenChangeListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// super.onMeasure sets this layout's own size from the specs; measureChildren then gives
		// every child the same specs, so each child is measured at full page size.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			// Child i occupies the band from i × width to (i + 1) × width. Example: with width
			// 480, the third child (i = 2) spans 960 to 1440, off screen until the view scrolls
			// there.
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
	}
}
