/*
 * Shows page indicators for a ScrollLayout. bindScrollLayout takes the layout's child count as the
 * page count, draws indicators for its current screen, and registers a PageControlListener built
 * on this view as the layout's screen change listener.
 */
package com.example.happ.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.happ.R;

public class PageControlView extends LinearLayout {

	private int pageCount;
	private Context context;

	public PageControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setContext(context);
	}

	public PageControlView(Context context) {
		super(context);
		setContext(context);
	}

	public void bindScrollLayout(ScrollLayout layout) {
		pageCount = layout.getChildCount();
		updateIndicators(layout.getCurrentScreenIndex());
		layout.setOnScreenChangeListener(new PageControlListener(this));
	}

	void updateIndicators(int current) {
		// Each update clears the row first. With more than one page and a 1-based line above 4
		// (current index 4 or more), one icon image is added.
		this.removeAllViews();

		int line = current + 1;

		if (pageCount > 1) {
			int pos = 0;
			if (line % 4 == 0) {
				pos = line / 4 - 1;
			} else {
				pos = line / 4;
			}
			if (pos * 4 < 0) {
			}

			if (line > 4) {
				ImageView image = new ImageView(context);
				image.setImageResource(R.drawable.icon);
				this.addView(image);
			}

		}
	}

	/**
	 * The stored context is used to build the indicator images.
	 */
	private void setContext(Context context) {
		this.context = context;
	}
}
