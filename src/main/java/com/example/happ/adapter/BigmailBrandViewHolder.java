/*
 * Caches the single image view of one BigmailBrandAdapter item, plus a link to that adapter.
 */
package com.example.happ.adapter;

import android.widget.ImageView;

public final class BigmailBrandViewHolder {
	public ImageView image;

    final BigmailBrandAdapter adapter;

    public BigmailBrandViewHolder(BigmailBrandAdapter adapter) {
        this.adapter = adapter;
    }
}
