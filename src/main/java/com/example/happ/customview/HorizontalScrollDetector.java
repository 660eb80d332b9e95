/*
 * Lets the pager's gesture detector classify a scroll by its direction.
 */
package com.example.happ.customview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class HorizontalScrollDetector extends GestureDetector.SimpleOnGestureListener {
    final BaseViewPager pager;

    HorizontalScrollDetector(final BaseViewPager viewPager) {
        super();
        this.pager = viewPager;
    }

    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        // True only when horizontal travel exceeds vertical: distanceX 12 with distanceY 5 gives
        // true, and equal distances give false.
        return Math.abs(distanceX) > Math.abs(distanceY);
    }
}
