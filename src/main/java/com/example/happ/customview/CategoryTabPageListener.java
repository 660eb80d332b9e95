/*
 * Keeps the tab strip in step with its view pager. While a page scrolls, it records the position
 * and fraction, scrolls the strip and redraws it. When scrolling stops, it aligns the strip to the
 * current tab.
 */
package com.example.happ.customview;

import android.support.v4.view.ViewPager;

// Page change callbacks of the strip's view pager
class CategoryTabPageListener implements ViewPager.OnPageChangeListener {
    final CategoryTabStrip strip;

    CategoryTabPageListener(final CategoryTabStrip tabStrip) {
        super();
        this.strip = tabStrip;
    }

    public void onPageScrolled(final int selectedPosition, final float selectionOffset, final int offsetPixels) {
        this.strip.selectedPosition = selectedPosition;
        this.strip.selectionOffset = selectionOffset;
        // The extra scroll is the share of the current tab's width already passed; for example, a
        // 120 px tab at offset 0.5 gives 60 px.
        CategoryTabStrip.scrollToChild(this.strip, selectedPosition, (int) (this.strip.tabsContainer.getChildAt(selectedPosition).getWidth() * selectionOffset));
        this.strip.invalidate();
    }

    public void onPageScrollStateChanged(final int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // The first and last pages pin the strip to its two ends instead of aligning it to a
            // tab.
            if (this.strip.pager.getCurrentItem() == 0) {
                this.strip.scrollTo(0, 0);
            }
            else if (this.strip.pager.getCurrentItem() == this.strip.tabCount - 1) {
                this.strip.scrollTo(this.strip.getScrollRange(), 0);
            }
            else {
                CategoryTabStrip.scrollToChild(this.strip, this.strip.pager.getCurrentItem(), 0);
            }
        }
    }

    public void onPageSelected(final int position) {
    }
}
