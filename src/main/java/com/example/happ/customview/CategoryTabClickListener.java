/*
 * Switches the strip's view pager to the page of the tapped tab. Each tab gets its own instance,
 * which holds that tab's index.
 */
package com.example.happ.customview;

import android.view.View;

class CategoryTabClickListener implements View.OnClickListener {
    final CategoryTabStrip strip;
    private final int position;

    CategoryTabClickListener(final CategoryTabStrip strip, final int position) {
        super();
        this.strip = strip;
        this.position = position;
    }

    public void onClick(final View view) {
        strip.pager.setCurrentItem(position);
    }
}
