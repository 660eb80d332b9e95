/*
 * Dialog button handler that starts LoginActivity for a result, using the cart fragment's host
 * activity both as the context and as the starter.
 */
package com.example.happ.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.example.happ.activity.LoginActivity;

/**
 * 购物车页：弹窗确认后跳转 LoginActivity。
 */
class CartLoginDialogListener implements DialogInterface.OnClickListener {

    final CartFragment fragment;

    CartLoginDialogListener(CartFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request goes through the activity rather than the fragment, so the result with
        // request code 1001 is delivered to the activity's onActivityResult.
        fragment.getActivity().startActivityForResult(
                new Intent(fragment.getActivity(), LoginActivity.class), 1001);
    }
}
