/*
 * Negative-button listener for a dialog on GoodDetailActivity. Its body is empty, so the dialog
 * closes only through the default button handling.
 */
package com.example.happ.activity;

import android.content.DialogInterface;

class GoodDetailCollectCancelListener implements DialogInterface.OnClickListener {
    final GoodDetailActivity activity;

    GoodDetailCollectCancelListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancelling the collect prompt takes no action here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
