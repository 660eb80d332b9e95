package com.example.happ.adapter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class DeleteCartCallback extends RequestCallBack<String> {
    private final List list;
    final GoodsCartDeleteConfirmListener owner;
    private final int position;
    private final String stock;

    DeleteCartCallback(GoodsCartDeleteConfirmListener goodsCartDeleteConfirmListener, List list, int i, String str) {
        this.owner = goodsCartDeleteConfirmListener;
        this.list = list;
        this.position = i;
        this.stock = str;
    }

    @Override
    public void onFailure(HttpException httpException, String str) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        this.list.remove(this.position);
        this.owner.owner.adapter.refreshCartTotals(this.list, this.stock);
    }
}
