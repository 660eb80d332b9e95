/*
 * Caches one collection row's button, image, price and title views, keeping the
 * CollectionGoodsAdapter that created it in parent.
 */
package com.example.happ.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ActionItemViewHolder {
    public Button actionButton;
    public ImageView image;
    public TextView price;
    public TextView title;

    final CollectionGoodsAdapter parent;

    public ActionItemViewHolder(CollectionGoodsAdapter parent) {
        this.parent = parent;
    }
}
