/*
 * Dialog button handler for the product detail screen; its onClick has no body, so pressing the
 * button runs no app code.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

class GoodDetailCancelListener implements DialogInterface.OnClickListener {
    final GoodDetailActivity activity;

    GoodDetailCancelListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
