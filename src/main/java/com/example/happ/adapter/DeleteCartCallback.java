package com.example.happ.adapter;

import android.widget.Toast;

import com.example.happ.model.BaseModel;
import com.example.happ.util.JsonUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

/**
 * Completes a logged-in cart deletion. When the server reply parses to code 200, the row at the
 * captured position is removed from the shared list and the adapter recomputes cart totals for
 * that stock type.
 */
class DeleteCartCallback extends RequestCallBack<String> {
    private final List list;
    final GoodsCartDeleteConfirmListener owner;
    private final int position;
    private final String stock;

    DeleteCartCallback(GoodsCartDeleteConfirmListener goodsCartDeleteConfirmListener, List list, int position, String stock) {
        this.owner = goodsCartDeleteConfirmListener;
        this.list = list;
        this.position = position;
        this.stock = stock;
    }

    /**
     * A transport failure is ignored, so the item stays in the cart and the totals are unchanged.
     */
    @Override
    public void onFailure(HttpException httpException, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        BaseModel bm = JsonUtil.parseBaseModel(responseInfo.result);
        // Any code other than 200 shows the server's message and leaves the list untouched.
        if (bm.getCode() != 200) {
            Toast.makeText(this.owner.owner.adapter.context, bm.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        this.list.remove(this.position);
        this.owner.owner.adapter.refreshCartTotals(this.list, this.stock);
    }
}
