/*
 * Handles the Delete button of the delete-favourite dialog by handing the chosen GoodCollection to
 * the adapter's delete listener; the list itself is not changed here.
 */
package com.example.happ.adapter;

import android.content.DialogInterface;

import com.example.happ.model.GoodCollection;

class CollectionDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final GoodCollection collection;
    final CollectionDeleteListener owner;

    CollectionDeleteConfirmListener(CollectionDeleteListener collectionDeleteListener, GoodCollection goodCollection) {
        this.owner = collectionDeleteListener;
        this.collection = goodCollection;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // With no listener set, confirming does nothing beyond closing the dialog.
        if (this.owner.adapter.listener != null) {
            this.owner.adapter.listener.onDelete(this.collection);
        }
    }
}
