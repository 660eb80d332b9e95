/*
 * Dialog button handler with an empty onClick, for a button that should take no action beyond what
 * the dialog itself does.
 */
package com.example.happ.fragment;

import android.content.DialogInterface;

/**
 * 购物车弹窗按钮监听，点击后不做任何操作。
 */
class CartNoOpDialogListener implements DialogInterface.OnClickListener {

    final CartFragment fragment;

    CartNoOpDialogListener(CartFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
