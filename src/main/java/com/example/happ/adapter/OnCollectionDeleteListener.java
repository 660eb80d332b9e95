/*
 * Host callback that receives a favourite only after its deletion dialog is confirmed.
 */
package com.example.happ.adapter;

import com.example.happ.model.GoodCollection;

public interface OnCollectionDeleteListener {
    void onDelete(GoodCollection collection);
}
