/*
 * Keeps a horizontally scrolling row of tabs in a single LinearLayout and exposes its measurements
 * to the listener classes in the same package. The fields have package access so that
 * CategoryTabPageListener and CategoryTabClickListener can read and update them directly.
 * getScrollRange and scrollToChild both measure against tabsContainer, so every tab must be added
 * to that container and not to the strip itself.
 */
package com.example.happ.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A scrollable row of category tabs that follows its view pager. It holds only what
 * CategoryTabPageListener and CategoryTabClickListener use.
 */
public class CategoryTabStrip extends HorizontalScrollView {

	/**
	 * The strip's only direct child. getChildAt(position) on it returns the tab at that position,
	 * which is what scrollToChild relies on.
	 */
	LinearLayout tabsContainer;
	ViewPager pager;
	int tabCount;
	int selectedPosition;
	float selectionOffset;

	public CategoryTabStrip(Context context) {
		this(context, null);
	}

	public CategoryTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// HorizontalScrollView accepts only one direct child, so the tabs are put inside this
		// container instead of being added one by one.
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer);
	}

	/**
	 * How far the strip can scroll: the width of the tabs past the visible width.
	 */
	int getScrollRange() {
		// Example: tabs 1000 px wide in a 480 px strip with 20 px padding on each side leave 440
		// px visible, so the range is 560. If the tabs fit, the result is clamped to 0.
		return Math.max(0, tabsContainer.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
	}

	/**
	 * Scrolls the strip so that the tab at position starts at its left edge, moved on by offset
	 * pixels.
	 */
	static void scrollToChild(CategoryTabStrip strip, int position, int offset) {
		// The tab's left edge is in container coordinates, which are the same as the strip's
		// scroll coordinates, so it can be passed straight to scrollTo.
		strip.scrollTo(strip.tabsContainer.getChildAt(position).getLeft() + offset, 0);
	}
}
