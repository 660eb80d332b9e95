/*
 * Opens a confirmation dialog when a favourite's delete control is clicked; only the positive
 * button goes on to CollectionDeleteConfirmListener, which passes the collection to the host.
 */
package com.example.happ.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.example.happ.model.GoodCollection;

class CollectionDeleteListener implements View.OnClickListener {
    private final GoodCollection collection;
    final CollectionGoodsAdapter adapter;

    CollectionDeleteListener(CollectionGoodsAdapter collectionGoodsAdapter, GoodCollection goodCollection) {
        this.adapter = collectionGoodsAdapter;
        this.collection = goodCollection;
    }

    @Override
    public void onClick(View view) {
        // adapter.context must be able to host a dialog window; Cancel has no listener, so it only
        // dismisses the dialog and nothing is deleted.
        new AlertDialog.Builder(this.adapter.context).setTitle("提示").setMessage("确定删除该收藏吗?").setPositiveButton("删除", new CollectionDeleteConfirmListener(this, this.collection)).setNegativeButton("取消", null).create().show();
    }
}
