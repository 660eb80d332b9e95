/*
 * Caches the title, price and old-price TextViews for one InternationalAreaDetailAdapter cell; the
 * adapter strikes through oldPrice on every bind.
 */
package com.example.happ.adapter;

import android.widget.TextView;

public final class InternationalAreaDetailViewHolder {
	public TextView title;
	public TextView price;
	public TextView oldPrice;

    final InternationalAreaDetailAdapter adapter;

    public InternationalAreaDetailViewHolder(InternationalAreaDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
