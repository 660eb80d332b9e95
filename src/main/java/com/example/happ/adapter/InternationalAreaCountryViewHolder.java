/*
 * Caches the image and title views of one InternationalAreaCountryAdapter item, keeping a final
 * reference to that adapter.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class InternationalAreaCountryViewHolder {
	public ImageView image;
	public TextView title;

    final InternationalAreaCountryAdapter adapter;

    public InternationalAreaCountryViewHolder(InternationalAreaCountryAdapter adapter) {
        this.adapter = adapter;
    }
}
