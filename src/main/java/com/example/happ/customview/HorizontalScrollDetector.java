package com.example.happ.customview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class HorizontalScrollDetector extends GestureDetector.SimpleOnGestureListener {
    final BaseViewPager pager;

    HorizontalScrollDetector(final BaseViewPager viewPager) {
        super();
        this.pager = viewPager;
    }

    /**
     * Returns true only when the horizontal distance exceeds the vertical. For example, 12 and 5
     * gives true, and a tie gives false.
     */
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        return Math.abs(n) > Math.abs(n2);
    }
}
