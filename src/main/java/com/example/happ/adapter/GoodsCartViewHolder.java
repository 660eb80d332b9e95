/*
 * Caches one cart row's views for GoodsCartListAdapter: name, image, quantity, price, the
 * consumption, VAT and duty text fields, and the delete area layout.
 */
package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GoodsCartViewHolder {
    public TextView name;
    public ImageView image;
    public TextView quantity;
    public TextView price;
    public TextView consumption;
    public TextView vat;
    public TextView duty;

    public LinearLayout deleteLayout;
    final GoodsCartListAdapter adapter;

    public GoodsCartViewHolder(GoodsCartListAdapter adapter) {
        this.adapter = adapter;
    }
}
