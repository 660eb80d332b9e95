/*
 * Asks for confirmation, naming the product, before a cart row is deleted. The goods, list and
 * position captured at bind time go unchanged to GoodsCartDeleteConfirmListener, which does the
 * removal.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.example.happ.model.Goods;

import java.util.List;

class GoodsCartDeleteListener implements View.OnClickListener {
    private final Goods goods;
    private final List list;
    final GoodsCartListAdapter adapter;
    private final int position;

    GoodsCartDeleteListener(GoodsCartListAdapter goodsCartListAdapter, Goods goods, List list, int position) {
        this.adapter = goodsCartListAdapter;
        this.goods = goods;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Cancel only dismisses the dialog, so nothing changes unless Delete is pressed.
        new AlertDialog.Builder(this.adapter.context).setTitle("提示").setMessage("从购物车删除商品[" + this.goods.getName() + "]?").setPositiveButton("删除", new GoodsCartDeleteConfirmListener(this, this.goods, this.list, this.position)).setNegativeButton("取消", null).create().show();
    }
}
