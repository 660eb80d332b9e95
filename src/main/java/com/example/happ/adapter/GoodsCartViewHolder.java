package com.example.happ.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class GoodsCartViewHolder {
    public TextView count;
    public ImageView image;
    public TextView name;
    public TextView price;
    public TextView remark;
    public TextView status;
    public TextView subtitle;

    public LinearLayout container;
    final GoodsCartListAdapter adapter;

    public GoodsCartViewHolder(GoodsCartListAdapter adapter) {
        this.adapter = adapter;
    }
}
