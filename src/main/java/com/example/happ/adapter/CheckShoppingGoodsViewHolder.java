/*
 * Caches the count, price, title and image views of one row in CheckShoppingGoodsListAdapter, with
 * a final back-reference to that adapter.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class CheckShoppingGoodsViewHolder {
    public TextView count;
    public TextView price;
    public TextView title;
    public ImageView image;

    final CheckShoppingGoodsListAdapter adapter;

    public CheckShoppingGoodsViewHolder(CheckShoppingGoodsListAdapter adapter) {
        this.adapter = adapter;
    }
}
